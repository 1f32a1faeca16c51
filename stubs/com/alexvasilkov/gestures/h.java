// Stand-in for the gesture library's settings, called here by their generated names: each call
// stores its value under its setting's name and returns the settings.
package com.alexvasilkov.gestures;

import java.util.HashMap;
import java.util.Map;

public class h {
    final Map<String, Object> values = new HashMap<>();

    private h set(String name, Object value) {
        values.put(name, value);
        return this;
    }

    public h a(float value) {
        return set("maxZoom", value);
    }

    public h b(float value) {
        // Unchecked here; the library rejects an overzoom factor below 1 with
        // IllegalArgumentException.
        return set("overzoom", value);
    }

    public h a(float x, float y) {
        // Unchecked here; the library rejects a negative overscroll distance with
        // IllegalArgumentException.
        return set("overscroll", new float[]{x, y});
    }

    public h b(boolean value) {
        return set("pan", value);
    }

    public h c(boolean value) {
        return set("zoom", value);
    }

    public h d(boolean value) {
        return set("rotation", value);
    }

    public h e(boolean value) {
        return set("exit", value);
    }

    public h f(boolean value) {
        return set("doubleTap", value);
    }

    public h g(boolean value) {
        return set("restrictRotation", value);
    }

    public h a(boolean value) {
        return set("fillViewport", value);
    }

    public h b(i value) {
        return set("fit", value);
    }

    public h a(int value) {
        return set("gravity", value);
    }
}
