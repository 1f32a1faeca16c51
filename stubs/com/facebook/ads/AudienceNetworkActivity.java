// Stand-in for the ad SDK's host activity (plain stand-in). It takes the overlay registered in
// ViewRegistry under the intent's "viewId", makes a container its content, hands both on to the
// overlay, passes configuration changes on, and asks the back listener before going back.
package com.facebook.ads;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import com.facebook.ads.internal.impression.ViewRegistry;
import com.facebook.ads.internal.view.a_2;
import com.facebook.ads.internal.view.b_2;

public class AudienceNetworkActivity extends Activity {
    private a_2 overlay;
    private g backListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overlay = ViewRegistry.getView(getIntent().getStringExtra("viewId"));
        b_2 container = new b_2(this);
        setContentView(container);
        overlay.a(container);
        overlay.a(getIntent(), savedInstanceState, this);
    }

    /** Keeps the back listener. */
    public void a(g listener) {
        backListener = listener;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        overlay.handleConfiguration(newConfig);
    }

    @Override
    public void onBackPressed() {
        if (backListener == null || !backListener.a()) {
            super.onBackPressed();
        }
    }
}
