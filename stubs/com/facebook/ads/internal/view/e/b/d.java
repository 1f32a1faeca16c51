// Stand-in for the ad SDK's click event, called here by its generated name.
package com.facebook.ads.internal.view.e.b;

public class d extends com.facebook.ads.internal.j.d {
}
