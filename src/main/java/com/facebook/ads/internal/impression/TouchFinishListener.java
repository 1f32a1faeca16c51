/*
 * On a touch-up, finishes the owner's activity when stateView is null or its a() returns true.
 * Other actions, and touch-ups where a() returns false, leave it open. Every event, handled or
 * not, returns true.
 */
package com.facebook.ads.internal.impression;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.ads.internal.view.e.c.r;

final class TouchFinishListener implements View.OnTouchListener {
    private OverlayActivity owner;

    TouchFinishListener(OverlayActivity overlay) {
        this.owner = overlay;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            r contentView = owner.stateView;
            if (contentView == null) {
                // owner.activity is only set by a(Intent, ...); before that call this throws a
                // NullPointerException.
                this.owner.activity.finish();
            } else {
                if (contentView.a()) {
                    if (contentView.b() != 0) {
                        com.facebook.ads.internal.view.e.b_2 ignored = owner.adView;
                    }
                    com.facebook.ads.internal.view.e.b_2 ignored = owner.adView;
                    owner.activity.finish();
                }
            }
        }
        return true;
    }
}
