package com.valraVia.Caakkephottos.frames;

import android.widget.ImageView;

/**
 * Holds the image view of one grid cell, reused through the cell's tag.
 */
class FrameHolder {
    ImageView frame;

    private FrameHolder(FramesAdapter Act) {
    }

    // Package-visible entry point to the private constructor
    FrameHolder(FramesAdapter Act, byte accessMarker) {
        this(Act);
    }
}
