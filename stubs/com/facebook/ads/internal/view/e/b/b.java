// Stand-in for the ad SDK's error event, called here by its generated name.
package com.facebook.ads.internal.view.e.b;

public class b extends com.facebook.ads.internal.j.d {
}
