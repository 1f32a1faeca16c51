// Stand-in for the ad SDK's host container (plain stand-in): a(View) adds a view, null is ignored.
package com.facebook.ads.internal.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class b_2 extends RelativeLayout {
    public b_2(Context context) {
        super(context);
    }

    public void a(View view) {
        if (view != null) {
            addView(view);
        }
    }
}
