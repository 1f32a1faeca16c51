// Stand-in for the ad SDK's close-state view (plain stand-in): it may be closed while enabled.
package com.facebook.ads.internal.view.e.c;

import android.content.Context;
import android.view.View;

public class r extends View {
    public r(Context context) {
        super(context);
    }

    /** Whether the ad may be closed now. */
    public boolean a() {
        return isEnabled();
    }

    /** Seconds of the close countdown left; none runs here. */
    public int b() {
        return 0;
    }
}
