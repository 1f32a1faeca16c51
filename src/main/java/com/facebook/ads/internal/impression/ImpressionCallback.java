/*
 * Subclasses override onImpression(); ImpressionLogger calls it before sending an impression.
 */
package com.facebook.ads.internal.impression;

public abstract class ImpressionCallback {
  public void onImpression() {}
}
