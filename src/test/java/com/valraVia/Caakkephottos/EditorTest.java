/*
 * Drives EditImageActivity, started for frame position 3, and then FinalActivity, built from the
 * intent that the editor's next item starts. Photo picking goes through a ContentProvider
 * registered under MediaStore's authority that answers one file path. Camera capture goes through
 * permission results passed in directly and a JPEG written where the capture intent's output
 * points. Files land under Robolectric's external storage folder. FrameRegistry.selectedBitmap is
 * static state that carries the composition from the editor to the final screen, so tests null it
 * to see who sets it.
 */
package com.valraVia.Caakkephottos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The editor, picking and taking a photo, next, and the final screen. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /** Stands in for the media store: answers the DATA path of one image file. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static, so the provider instance that Robolectric creates sees the path the test set; it
         * must be set before the editor queries.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever its uri or projection, returns one row with only the DATA
            // column, so any picked uri resolves to path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static EditImageActivity editor() {
        return Robolectric.buildActivity(EditImageActivity.class, new Intent().putExtra("position", 3)).setup().get();
    }

    /**
     * ImageIO does not create missing folders, hence the mkdirs. The 40x30 image is all black,
     * written in a real format so the app can decode it.
     */
    private static File image(File file, String format) throws Exception {
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), format, file);
        return file;
    }

    private static FinalActivity finalScreen() {
        EditImageActivity editor = editor();
        // The intent that next starts is passed to FinalActivity unchanged.
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.next));
        Intent next = shadowOf(editor).getNextStartedActivity();
        return Robolectric.buildActivity(FinalActivity.class, next).setup().get();
    }

    @Test
    public void homeGoesBack() {
        EditImageActivity editor = editor();
        editor.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void pickedPhotoIsShownAndFrameListAppears() throws Exception {
        // The path is set and the provider registered before the editor starts.
        MediaStoreProvider.path = image(new File(Environment.getExternalStorageDirectory(), "DCIM/cake.png"), "png").getPath();
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        EditImageActivity editor = editor();
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.sel_img));
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Request codes seen in these tests: 2 for pick, 1 for capture, 23 for the permission
        // request.
        assertEquals(2, pick.requestCode);

        // The result carries a content uri; the provider turns it into the PNG path, and the
        // editor then shows the photo and makes the frame list visible.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        assertNotNull(((ImageView) editor.findViewById(R.id.iv_main_bakkk)).getDrawable());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.rcy_list).getVisibility());
    }

    @Test
    public void cameraAsksPermissionAndShowsCapture() throws Exception {
        EditImageActivity editor = editor();
        editor.findViewById(R.id.frm_added_img).performClick();
        assertEquals(23, shadowOf(editor).getLastRequestedPermission().requestCode);
        String[] asked = shadowOf(editor).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        // Robolectric records the permission request as a started activity; taking it off here
        // lets the later null check see only what the denial starts.
        shadowOf(editor).getNextStartedActivityForResult(); // the permission dialog

        // Both permissions denied: a toast appears and nothing is started.
        editor.onRequestPermissionsResult(23, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Oops you just denied the permission", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivityForResult());

        editor.onRequestPermissionsResult(23, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult capture = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(1, capture.requestCode);
        File temp = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        // The output points at temp.jpg in the external storage root, as a file uri.
        assertEquals(Uri.fromFile(temp), capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        // No camera runs, so the test writes the file itself and sends RESULT_OK with null data;
        // the editor must read the photo from the file, not from the result intent.
        image(temp, "jpg");
        shadowOf(editor).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertNotNull(((ImageView) editor.findViewById(R.id.iv_main_bakkk)).getDrawable());
        // The temp file is gone, and exactly one non-empty .jpg copy is in Phoenix/default.
        assertFalse(temp.exists());
        File[] copies = new File(Environment.getExternalStorageDirectory(), "Phoenix/default").listFiles();
        assertEquals(1, copies.length);
        assertTrue(copies[0].getName().endsWith(".jpg") && copies[0].length() > 0);
    }

    @Test
    public void nextOpensFinalScreenWithComposition() {
        // Cleared first, so the non-null check proves that going to the final screen sets it.
        FrameRegistry.selectedBitmap = null;
        FinalActivity finalActivity = finalScreen();
        assertNotNull(FrameRegistry.selectedBitmap);
        assertNotNull(((ImageView) finalActivity.findViewById(R.id.iv_final_img)).getDrawable());
    }

    @Test
    public void saveWritesPngUnderAppFolder() {
        FinalActivity finalActivity = finalScreen();
        finalActivity.onOptionsItemSelected(new RoboMenuItem(R.id.savegif));
        // The save folder is named after the app_name string.
        File dir = new File(Environment.getExternalStorageDirectory(), finalActivity.getString(R.string.app_name));
        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        // Exactly one file named image<digits>.png.
        assertTrue(saved[0].getName().matches("image\\d+\\.png") && saved[0].length() > 0);
        assertEquals("Image Saved Sucessfully!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSavesFirstAndSendsImage() {
        FinalActivity finalActivity = finalScreen();
        finalActivity.onOptionsItemSelected(new RoboMenuItem(R.id.sharegif));
        // The started intent wraps the send intent in EXTRA_INTENT; the streamed file exists, so
        // share saved it first.
        Intent send = shadowOf(finalActivity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("file", stream.getScheme());
        File shared = new File(stream.getPath());
        assertTrue(shared.isFile() && shared.length() > 0);
    }

    @Test
    public void failedWriteShowsNoSuccessAndSharesNothing() {
        FinalActivity finalActivity = finalScreen();
        // Clearing the bitmap after the final screen is up makes the save fail: no success toast,
        // and share then starts nothing.
        FrameRegistry.selectedBitmap = null;
        finalActivity.onOptionsItemSelected(new RoboMenuItem(R.id.savegif));
        assertNull(ShadowToast.getTextOfLatestToast());
        finalActivity.onOptionsItemSelected(new RoboMenuItem(R.id.sharegif));
        assertNull(shadowOf(finalActivity).getNextStartedActivity());
    }

    @Test
    public void finalMenuRatesSharesAndShowsMoreApps() {
        FinalActivity finalActivity = finalScreen();
        String details = "https://play.google.com/store/apps/details?id=" + finalActivity.getPackageName();
        // Ids 1 to 3 are plain numbers: 1 opens this package's store details link, 2 shares the
        // same link as text, and 3 opens a developer page.
        finalActivity.onOptionsItemSelected(new RoboMenuItem(1));
        assertEquals(details, shadowOf(finalActivity).getNextStartedActivity().getDataString());
        finalActivity.onOptionsItemSelected(new RoboMenuItem(2));
        Intent share = shadowOf(finalActivity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(details, share.getStringExtra(Intent.EXTRA_TEXT));
        finalActivity.onOptionsItemSelected(new RoboMenuItem(3));
        assertTrue(shadowOf(finalActivity).getNextStartedActivity().getDataString().contains("/developer?id="));
        finalActivity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(finalActivity.isFinishing());
    }
}
