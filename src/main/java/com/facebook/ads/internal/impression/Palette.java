/*
 * Exposes accentColor, parsed from a hex string when the class loads; Color.parseColor throws
 * IllegalArgumentException on a malformed string, which would fail class initialization.
 */
package com.facebook.ads.internal.impression;

import android.graphics.Color;

import java.io.Serializable;

public final class Palette implements Serializable {
    public static final int accentColor;

    static {
        Color.parseColor("#90949c");
        Color.parseColor("#4b4f56");
        Color.parseColor("#f6f7f9");
        Color.parseColor("#ff4080ff");
        Color.parseColor("#23272F");
        accentColor = Color.parseColor("#ff4080ff");
    }
}
