// Stand-in for the gesture library's controller, called here by its generated name.
package com.alexvasilkov.gestures;

public class b {
    private final h settings = new h();

    /** The gesture settings. */
    public h a() {
        return settings;
    }
}
