/*
 * Answers back presses for an OverlayActivity from its stateView. a() returns true only when
 * stateView is set and stateView.a() returns false. A null stateView, or a() returning true, gives
 * false. TouchFinishListener finishes the activity on that same a() check.
 */
package com.facebook.ads.internal.impression;

import com.facebook.ads.internal.view.e.c.r;

final class BackPressHandler implements com.facebook.ads.g {
    private OverlayActivity owner;

    BackPressHandler(OverlayActivity overlay) {
        this.owner = overlay;
    }

    @Override
    public final boolean a() {
        boolean ret = false;
        r contentView = this.owner.stateView;
        if (contentView != null) {
            if (contentView.a()) {
                if (contentView.b() != 0) {
                    com.facebook.ads.internal.view.e.b_2 ignored = owner.adView;
                }
                com.facebook.ads.internal.view.e.b_2 ignored = owner.adView;
                ret = false;
            } else {
                ret = true;
            }
        }
        return ret;
    }
}
