// Stand-in for the ad SDK's shown event, called here by its generated name.
package com.facebook.ads.internal.view.e.b;

public class l extends com.facebook.ads.internal.j.d {
}
