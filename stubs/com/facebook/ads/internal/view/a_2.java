// Stand-in for the ad SDK's overlay interface: what the host activity calls on the overlay.
package com.facebook.ads.internal.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.facebook.ads.AudienceNetworkActivity;

public interface a_2 {
    /** Hands in the host's container. */
    void a(b_2 container);

    /** Starts the overlay in the host. */
    void a(Intent intent, Bundle savedInstanceState, AudienceNetworkActivity activity);

    void a(Bundle outState);

    void b();

    void c();

    void handleConfiguration(Configuration newConfig);
}
