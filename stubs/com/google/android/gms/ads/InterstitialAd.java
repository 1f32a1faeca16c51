// Stand-in for the ad service's interstitial (plain stand-in): a load marks it loaded, and showing
// it closes it at once, as there is nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String unitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** The ad unit id. */
    public void a(String unitId) {
        this.unitId = unitId;
    }

    /** Loads an ad. */
    public void a(AdRequest request) {
        // No unit-id check: the SDK throws IllegalStateException when loadAd comes before
        // setAdUnitId.
        loaded = true;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the ad, which is closed at once. */
    public void b() {
        loaded = false;
        if (listener != null) {
            listener.c();
        }
    }
}
