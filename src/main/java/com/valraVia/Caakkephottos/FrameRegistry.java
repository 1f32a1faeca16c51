/*
 * Process-wide static holder shared by the activities: selectedBitmap carries the captured layout
 * from EditImageActivity to FinalActivity, and frameResIds lists the frame drawables in grid
 * order.
 */
package com.valraVia.Caakkephottos;

import android.graphics.Bitmap;

public final class FrameRegistry
{
    /**
     * Written by EditImageActivity's "next" action and read by FinalActivity; it is null until the
     * first capture and, being static, lasts as long as the process.
     */
    public static Bitmap selectedBitmap;
    /**
     * The index is the grid position: MainActivity hands this array to its adapter, and
     * EditImageActivity indexes it with the position extra, so reordering it changes which frame
     * each grid cell opens.
     */
    public static Integer[] frameResIds;

    static
    {

        selectedBitmap = null;

        // There are 60 entries, so valid positions run from 0 to 59. The order does not follow the
        // names; for example, position 3 is cake1.
        frameResIds = new Integer[]{
                R.drawable.f10,
                R.drawable.f11,
                R.drawable.f12,
                R.drawable.cake1,
                R.drawable.cake2,

                R.drawable.f13,
                R.drawable.f14,
                R.drawable.f15,
                R.drawable.photo11,
                R.drawable.cake4,

                R.drawable.cake5,
                R.drawable.cake6,
                R.drawable.f16,
                R.drawable.f18,
                R.drawable.cake7,

                R.drawable.cake8,
                R.drawable.cake9,
                R.drawable.f19,
                R.drawable.f20,
                R.drawable.ff01,

                R.drawable.ff02,
                R.drawable.ff03,
                R.drawable.cake10,
                R.drawable.cake11,
                R.drawable.cake12,

                R.drawable.ff04,
                R.drawable.ff05,
                R.drawable.ff06,
                R.drawable.f1,
                R.drawable.f2,

                R.drawable.f3,
                R.drawable.ff07,
                R.drawable.ff08,
                R.drawable.ff09,
                R.drawable.cake16,

                R.drawable.cake17,
                R.drawable.ff10,
                R.drawable.ff11,
                R.drawable.ff12,
                R.drawable.photo1,

                R.drawable.photo2,
                R.drawable.photo3,
                R.drawable.f7,
                R.drawable.f8,
                R.drawable.f9,

                R.drawable.cake13,
                R.drawable.cake14,
                R.drawable.cake15,
                R.drawable.photo4,
                R.drawable.photo5,

                R.drawable.f4,
                R.drawable.f5,
                R.drawable.f6,
                R.drawable.photo7,
                R.drawable.photo8,
                R.drawable.photo9,
                R.drawable.ff13,

                R.drawable.ff15,
                R.drawable.photo13,
                R.drawable.photo14


        };
    }
}
