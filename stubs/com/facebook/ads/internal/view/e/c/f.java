// Stand-in for the ad SDK's details renderer (plain stand-in): puts the ad's title in a container.
package com.facebook.ads.internal.view.e.c;

import android.view.ViewGroup;
import android.widget.TextView;

public class f {
    private final String title;

    public f(String title) {
        this.title = title;
    }

    /** Puts the ad's details in the container at the given position (n.a or n.c). */
    public void a(ViewGroup container, int position) {
        TextView text = new TextView(container.getContext());
        text.setText(title);
        container.addView(text);
    }
}
