// Stand-in for the gesture library's zoomable image view: a plain ImageView whose settings are
// kept but not acted on.
package com.alexvasilkov.gestures.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.alexvasilkov.gestures.b;

public class GestureImageView extends ImageView {
    /**
     * Kept only; the library's view zooms and pans on touch by these settings.
     */
    private final b controller = new b();

    public GestureImageView(Context context) {
        super(context);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The gesture controller. */
    public b a() {
        return controller;
    }
}
