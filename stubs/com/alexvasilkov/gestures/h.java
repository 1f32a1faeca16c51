// Stand-in for the gesture library's settings, called here by their generated names: each call
// stores its value and returns the settings.
package com.alexvasilkov.gestures;

public class h {
    float maxZoom;
    float overzoom;
    float overscrollX;
    float overscrollY;
    boolean panEnabled;
    boolean zoomEnabled;
    boolean doubleTapEnabled;
    boolean rotationEnabled;
    boolean restrictRotation;
    boolean exitEnabled;
    boolean fillViewport;
    i fitMode;
    int gravity;

    public h a(float value) {
        maxZoom = value;
        return this;
    }

    public h b(float value) {
        overzoom = value;
        return this;
    }

    public h a(float x, float y) {
        overscrollX = x;
        overscrollY = y;
        return this;
    }

    public h b(boolean value) {
        panEnabled = value;
        return this;
    }

    public h c(boolean value) {
        zoomEnabled = value;
        return this;
    }

    public h d(boolean value) {
        rotationEnabled = value;
        return this;
    }

    public h e(boolean value) {
        exitEnabled = value;
        return this;
    }

    public h f(boolean value) {
        doubleTapEnabled = value;
        return this;
    }

    public h g(boolean value) {
        restrictRotation = value;
        return this;
    }

    public h a(boolean value) {
        fillViewport = value;
        return this;
    }

    public h b(i value) {
        fitMode = value;
        return this;
    }

    public h a(int value) {
        gravity = value;
        return this;
    }
}
