/*
 * Reaches MainActivity through the launch-screen tap and checks its permission request, its
 * first-run flag, a 60-item grid whose tapped position is handed to the editor, its menu items,
 * and the Privacy screen with its accept and home actions.
 */
package com.valraVia.Caakkephottos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** The frames grid, its menu, and the privacy page. */
@RunWith(RobolectricTestRunner.class)
public class FramesTest {

    @Test
    public void framesGridAsksPermissionsAndOpensTappedFrame() {
        MainActivity main = AppRun.startFrames();
        // Request code 5; assertArrayEquals also checks the order, storage first, then camera.
        assertEquals(5, shadowOf(main).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        // The default true makes a missing key fail, so this proves the flag was written as false.
        assertFalse(AppRun.prefs().getBoolean("first", true));
        GridView grid = main.findViewById(R.id.gv_birthday_frames);
        assertEquals(60, grid.getAdapter().getCount());

        // Null view, position 7, id 7; the position becomes the editor's "position" extra.
        grid.performItemClick(null, 7, 7);
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(7, edit.getIntExtra("position", -1));
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, edit).setup().get();
        ImageView frame = editor.findViewById(R.id.iv_main_frame);
        // The editor's frame drawable comes from FrameRegistry.frameResIds at that position.
        assertEquals(FrameRegistry.frameResIds[7].intValue(), shadowOf(frame.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void mainMenuOpensPrivacyRatesAndShares() {
        MainActivity main = AppRun.startFrames();
        // Item 1 returns true and opens Privacy with "main" set to true.
        assertTrue(main.onOptionsItemSelected(new RoboMenuItem(1)));
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Privacy.class.getName(), privacy.getComponent().getClassName());
        assertTrue(privacy.getBooleanExtra("main", false));

        // With checkActivities(true), starting an intent that nothing resolves throws
        // ActivityNotFoundException, so rate ends in the "unable to find Market app" toast; it is
        // switched off again so later starts are only recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.onOptionsItemSelected(new RoboMenuItem(2));
        assertEquals(" unable to find Market app", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        main.onOptionsItemSelected(new RoboMenuItem(3));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + main.getPackageName()));
        // An unknown id returns false.
        assertFalse(main.onOptionsItemSelected(new RoboMenuItem(4)));
    }

    @Test
    public void privacyShowsPolicyAcceptOpensFramesHomeFinishes() throws Exception {
        Privacy privacy = Robolectric.buildActivity(Privacy.class, new Intent().putExtra("main", true)).setup().get();
        WebView web = privacy.findViewById(R.id.privacyweb);
        // The page is loaded from the app's assets; the asset is then read directly to check its
        // content.
        assertEquals("file:///android_asset/privacypolicy.htm", shadowOf(web).getLastLoadedUrl());
        try (InputStream page = privacy.getAssets().open("privacypolicy.htm")) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Privacy Policy"));
        }

        privacy.findViewById(R.id.accept).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
        privacy.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(privacy.isFinishing());
    }
}
