// Stand-in for the ad SDK's media view (plain stand-in): a view that knows its media's size.
package com.facebook.ads.internal.view.e;

import android.content.Context;
import android.view.View;

public class b_2 extends View {
    private final int mediaWidth;
    private final int mediaHeight;

    public b_2(Context context, int mediaWidth, int mediaHeight) {
        super(context);
        this.mediaWidth = mediaWidth;
        this.mediaHeight = mediaHeight;
    }

    /** Media width. */
    public int o() {
        return mediaWidth;
    }

    /** Media height. */
    public int p() {
        return mediaHeight;
    }
}
