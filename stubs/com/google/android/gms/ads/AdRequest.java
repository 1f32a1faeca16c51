// Stand-in for the ad service's request (plain stand-in: no ads are served here).
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
