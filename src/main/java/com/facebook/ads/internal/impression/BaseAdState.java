/*
 * Empty abstract base that AdPresenter extends; it declares no members.
 */
package com.facebook.ads.internal.impression;

public abstract class BaseAdState {
}
