// Stand-in for the ad service's listener (plain stand-in); c() is called when an ad is closed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void c() {
    }
}
