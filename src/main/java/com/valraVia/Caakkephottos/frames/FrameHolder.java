/*
 * Caches the frame ImageView of one grid cell and is stored as that cell's tag by FramesAdapter.
 */
package com.valraVia.Caakkephottos.frames;

import android.widget.ImageView;

class FrameHolder {
    ImageView frame;

    FrameHolder(FramesAdapter adapter) {
    }
}
