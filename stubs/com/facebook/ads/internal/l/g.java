// Stand-in for the ad SDK's tracker (plain stand-in): it logs each pixel it is given instead of
// sending it.
package com.facebook.ads.internal.l;

import android.util.Log;

import java.util.Map;

public class g {
    public void a(String url, Map<String, String> extraData) {
        Log.d("AdTracker", url + " " + extraData);
    }
}
