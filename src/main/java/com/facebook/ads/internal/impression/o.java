/*
 * Keeps one URL string, fixed by the constructor and never changed; e() returns it.
 */
package com.facebook.ads.internal.impression;

/**
 * An impression pixel: e() is the URL it is sent to.
 */
public class o {
    private final String url;

    public o(String url) {
        this.url = url;
    }

    public String e() {
        return url;
    }
}
