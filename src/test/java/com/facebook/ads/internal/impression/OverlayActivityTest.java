/*
 * Builds an OverlayActivity around a media view of a given pixel size, registers it in
 * ViewRegistry under "ad-1", and starts AudienceNetworkActivity with that key so the host shows
 * it. The tests then read the host container's two children and their RelativeLayout rules to
 * check which layout branch was taken for each orientation and media shape. They also check that
 * back and touch-up only finish the activity while closeView is enabled, and that reset
 * unregisters the overlay. host() must run first in every test, since it sets the fields that
 * details() and the assertions read.
 */
package com.facebook.ads.internal.impression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.view.e.b_2;
import com.facebook.ads.internal.view.e.c.f;
import com.facebook.ads.internal.view.e.c.r;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The host activity runs the registered overlay, laid out for its orientation. */
@RunWith(RobolectricTestRunner.class)
public class OverlayActivityTest {
    private OverlayActivity overlay;
    private b_2 media;
    private r closeView;

    /**
     * Each call replaces media, closeView and overlay and re-registers under the same key, so a
     * second call in one test is checked against the newer media view.
     */
    private AudienceNetworkActivity host(int mediaWidth, int mediaHeight) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        media = new b_2(context, mediaWidth, mediaHeight);
        // The media view needs an id because the square branch places the details BELOW it, and
        // RelativeLayout rules point to their anchor by id.
        media.setId(View.generateViewId());
        closeView = new r(context);
        overlay = new OverlayActivity(context, media, closeView, new f("Ad title"),
                new JSONObject("{\"video\":{\"autoplay\":false}}"));
        ViewRegistry.registerView("ad-1", overlay);
        // The "viewId" extra carries the registry key by which the host finds the overlay.
        return Robolectric.buildActivity(AudienceNetworkActivity.class, new Intent().putExtra("viewId", "ad-1"))
                .setup().get();
    }

    /** The host's container holds the media view, then the details container. */
    private ViewGroup details() {
        ViewGroup container = (ViewGroup) media.getParent();
        assertEquals(2, container.getChildCount());
        assertSame(media, container.getChildAt(0));
        return (ViewGroup) container.getChildAt(1);
    }

    /**
     * getRule gives 0 for a rule that is not set; a set boolean rule such as ALIGN_PARENT_BOTTOM
     * gives RelativeLayout.TRUE (-1), and BELOW gives the anchor's id, which is why the tests
     * compare against 0 or media.getId().
     */
    private static int rule(View view, int verb) {
        return ((RelativeLayout.LayoutParams) view.getLayoutParams()).getRule(verb);
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-port")
    public void portraitTallAndSquareMediaTakeTheirBranches() throws Exception {
        // 720x1280 is taller than wide (ratio about 1.78): details come as a RelativeLayout pinned
        // to the bottom, with the title text as its first child.
        host(720, 1280);
        ViewGroup tall = details();
        assertTrue(tall instanceof RelativeLayout);
        assertNotEquals(0, rule(tall, RelativeLayout.ALIGN_PARENT_BOTTOM));
        assertEquals("Ad title", ((TextView) tall.getChildAt(0)).getText().toString());

        // 1000x1000 is square and takes the other branch: a LinearLayout placed BELOW the media.
        host(1000, 1000);
        ViewGroup square = details();
        assertTrue(square instanceof LinearLayout);
        assertEquals(media.getId(), rule(square, RelativeLayout.BELOW));
    }

    @Test
    @Config(qualifiers = "w800dp-h360dp-land")
    public void landscapeWideMediaFillsScreenAndReLaysOutWithoutStacking() throws Exception {
        // 1280x720 in landscape: the media takes the full height and the details sit at the
        // bottom.
        AudienceNetworkActivity activity = host(1280, 720);
        ViewGroup wide = details();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, media.getLayoutParams().height);
        assertNotEquals(0, rule(wide, RelativeLayout.ALIGN_PARENT_BOTTOM));

        // Copying the current configuration and changing only the orientation keeps every other
        // qualifier as it was.
        Configuration portrait = new Configuration(activity.getResources().getConfiguration());
        portrait.orientation = Configuration.ORIENTATION_PORTRAIT;
        // Calling onConfigurationChanged on the same activity, rather than recreating it, shows
        // that the overlay rebuilds in place: details() still finds exactly two children, so the
        // old details were replaced, not stacked.
        activity.onConfigurationChanged(portrait);
        ViewGroup relaid = details();
        assertNotEquals(wide, relaid);
        // After switching to portrait, the media is pinned to the parent's top.
        assertNotEquals(0, rule(media, RelativeLayout.ALIGN_PARENT_TOP));
    }

    @Test
    public void backIsConsumedUntilCloseViewAllows() throws Exception {
        AudienceNetworkActivity activity = host(720, 1280);
        closeView.setEnabled(false);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        closeView.setEnabled(true);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void touchUpFinishesOnceCloseViewAllows() throws Exception {
        AudienceNetworkActivity activity = host(720, 1280);
        long now = SystemClock.uptimeMillis();
        // One ACTION_UP at (5,5) is reused for both dispatches; sending it to the root view runs
        // it through the whole view tree.
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0);
        closeView.setEnabled(false);
        media.getRootView().dispatchTouchEvent(up);
        assertFalse(activity.isFinishing());
        closeView.setEnabled(true);
        media.getRootView().dispatchTouchEvent(up);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resetRemovesOverlayFromRegistry() throws Exception {
        host(720, 1280);
        // After reset the key "ad-1" no longer resolves.
        overlay.reset();
        assertNull(ViewRegistry.getView("ad-1"));
    }
}
