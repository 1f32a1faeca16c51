// Stand-in for the ad SDK's event base type, called here by its generated name.
package com.facebook.ads.internal.j;

public abstract class d {
}
