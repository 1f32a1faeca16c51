// Stand-in for the ad SDK's screen metrics: a is the screen density.
package com.facebook.ads.internal.n.a;

import android.content.res.Resources;

public class j {
    public static final float a = Resources.getSystem().getDisplayMetrics().density;
}
