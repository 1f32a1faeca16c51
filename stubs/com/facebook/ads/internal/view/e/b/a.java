// Stand-in for the ad SDK's complete event, called here by its generated name.
package com.facebook.ads.internal.view.e.b;

public class a extends com.facebook.ads.internal.j.d {
}
