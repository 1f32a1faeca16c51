/*
 * Lets the user put a photo with a chosen frame and pass the combined result on. onCreate reads
 * the "position" extra to pick a drawable from FrameRegistry.frameResIds and sets up the gesture
 * image view and an interstitial ad. Images come back through onActivityResult: request code 1
 * reads a camera capture from temp.jpg, and request code 2 reads a gallery pick. The "next" menu
 * item captures mainLayout into FrameRegistry.selectedBitmap, which FinalActivity reads, before
 * FinalActivity is opened either directly or through FinalAdListener.
 */
package com.valraVia.Caakkephottos;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.p;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class EditImageActivity extends p
{
    private RelativeLayout mainLayout;

    private ImageView frameView;
    private RecyclerView recyclerView;
    private GestureImageView imageView;
    /**
     * Timestamped JPEG copy of the last camera image, set in the request code 1 branch of
     * onActivityResult.
     */
    private File savedFile;
    /**
     * Same array as FrameRegistry.frameResIds, indexed by framePosition.
     */
    private Integer[] frameIds;
    /**
     * The frame index from the "position" extra, default 0.
     */
    private int framePosition;
    /**
     * Matched in onRequestPermissionsResult; when the permission is granted, the camera is started
     * with request code 1.
     */
    int cameraRequestCode = 23;
    /**
     * Matched in onRequestPermissionsResult; when the permission is granted, the gallery picker is
     * started with request code 2.
     */
    private int pickRequestCode = 15;


    /**
     * Package-visible so that FinalAdListener can pass it a new request after the ad closes.
     */
    InterstitialAd interstitialAd;

    /**
     * FinalActivity reads FrameRegistry.selectedBitmap, so that field must be set before this is
     * called, as the "next" menu item does.
     */
    final void startFinalActivity()
    {
        Intent intent = new Intent(getApplicationContext(), FinalActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, which leaves the image and the list
        // visibility unchanged.
        if(resultCode == Activity.RESULT_OK)
        {
            // Code 1 is the camera capture started in onRequestPermissionsResult, which told the
            // camera to write temp.jpg at the external storage root.
            if (requestCode == 1)
            {

                File f = new File(Environment.getExternalStorageDirectory().toString());
                // Looks for temp.jpg by name; if no file matches, f stays the root directory
                // itself.
                for (File temp : f.listFiles())
                {
                    if (temp.getName().equals("temp.jpg"))
                    {
                        f = temp;
                        break;
                    }
                }
                try
                {

                    BitmapFactory.Options btmapOptions = new BitmapFactory.Options();
                    // The options are left at their defaults, so the image is decoded at full
                    // size.
                    Bitmap bitmap = BitmapFactory.decodeFile(f.getAbsolutePath(), btmapOptions);
                    imageView.setImageBitmap(bitmap);
                    // The frame list becomes visible only once a photo has been placed.
                    recyclerView.setVisibility(View.VISIBLE);
                    BitmapDrawable drawable = new BitmapDrawable(bitmap);
                    // The copy goes to Phoenix/default under external storage; mkdirs creates any
                    // missing folders and does nothing if they already exist.
                    String path = Environment.getExternalStorageDirectory() + File.separator + "Phoenix" + File.separator + "default";
                    new File(path).mkdirs();


                    // The decoded bitmap already holds the pixels, so the temp file is removed
                    // before the copy is written.
                    f.delete();
                    OutputStream outFile = null;
                    // Named by the current time in milliseconds, for example 123456789.jpg, so
                    // each capture makes a new file.
                    savedFile = new File(path, String.valueOf(System.currentTimeMillis()) + ".jpg");
                    try
                    {
                        outFile = new FileOutputStream(savedFile);
                        // JPEG at quality 85 out of 100.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, outFile);
                        outFile.flush();
                        outFile.close();


                    }
                    catch (Exception e)
                    {
                        // A write failure is only logged; savedFile stays set and its path is
                        // still logged. The stream is closed on this path too.
                        e.printStackTrace();
                        try { if (outFile != null) outFile.close(); } catch (Exception ignored) { }
                    }
                    Log.d("EditImageActivity", "path is = " + savedFile.getAbsolutePath());

                }
                catch (Exception e)
                {
                    // Any other failure while decoding or showing the camera image is only logged.
                    e.printStackTrace();
                }
            }
            else if (requestCode == 2)
            {

                // Code 2 is a gallery pick; the content Uri is resolved to a file path through the
                // MediaStore DATA column.
                Uri selectedImage = data.getData();
                String[] filePath = {MediaStore.Images.Media.DATA};
                Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
                // Only the first row is read, because a picked Uri names a single image.
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePath[0]);
                String picturePath = c.getString(columnIndex);
                c.close();
                Log.d("EditImageActivity", "Picture path is 2 = " + picturePath);
                Bitmap bm = BitmapFactory.decodeFile(picturePath);
                imageView.setImageBitmap(bm);
                GestureImageView view=new GestureImageView(getApplicationContext());
                recyclerView.setVisibility(View.VISIBLE);
                BitmapDrawable drawable = new BitmapDrawable(bm);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);
        d().a(true);
        d().a("");
        // If the value is past the end of frameIds, the setImageResource call below throws.
        framePosition = getIntent().getIntExtra("position", 0);
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        frameView = (ImageView) findViewById(R.id.iv_main_frame);
        findViewById(R.id.frm_added_img).setOnClickListener(new PhotoAreaClickListener(this));
        recyclerView = (RecyclerView) findViewById(R.id.rcy_list);
        imageView = (GestureImageView) findViewById(R.id.iv_main_bakkk);
        imageView.a().a()
                .a(2.0f)
                .b(true)
                .c(true)
                .f(true)
                .d(true)
                .g(false)
                .e(false)
                .a(0f,0f)
                .b(2.0f)
                .a(false)
                .b(com.alexvasilkov.gestures.i.c)
                .a(Gravity.CENTER);



        frameIds = FrameRegistry.frameResIds;
        // Shows the chosen frame drawable in frameView.
        frameView.setImageResource(frameIds[framePosition]);
        findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().a();
        interstitialAd=new InterstitialAd(this);
        // The ad unit id comes from the save_interstial string resource.
        interstitialAd.a(getString(R.string.save_interstial));
        interstitialAd.a(new AdRequest.Builder().a());


        // FinalAdListener's c() opens FinalActivity and passes a new request to this same ad.
        interstitialAd.a(new FinalAdListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {

        getMenuInflater().inflate(R.menu.menu_edit, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.next:
                // Turns on the drawing cache so that mainLayout's current drawing can be taken as
                // one bitmap and shared through FrameRegistry.
                mainLayout.setDrawingCacheEnabled(true);
                FrameRegistry.selectedBitmap = mainLayout.getDrawingCache();
                // When a() returns true, b() is called and FinalActivity opens later through
                // FinalAdListener.c(); otherwise FinalActivity opens at once.
                if(interstitialAd.a())
                {
                    interstitialAd.b();
                }
                else
                {
                    startFinalActivity();
                }
                break;


            // Starts the gallery pick directly; its result comes back as request code 2.
            case R.id.sel_img:
                Intent pickIntent=new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pickIntent, 2);

                break;


            // The home (up) button behaves like Back.
            case android.R.id.home: {
                onBackPressed();
            }
            break;


            default:
                return super.onOptionsItemSelected(item);
        }
        // Handled items return true without calling the superclass.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        // Only the first grant result is checked, so the requested permission must be listed
        // first.
        if(requestCode == cameraRequestCode)
        {
            if(grantResults.length > 0 && grantResults[0]  == PackageManager.PERMISSION_GRANTED)
            {
                Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes to temp.jpg at the storage root, the name that the code 1
                // branch of onActivityResult searches for.
                File file = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
                Uri imgUri = Uri.fromFile(file);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,imgUri);
                startActivityForResult(cameraIntent, 1);
            }
            else
            {
                // A denial only shows a toast, and no picker or camera is started.
                Toast.makeText(this,"Oops you just denied the permission",Toast.LENGTH_LONG).show();
            }
        }
        else if(requestCode == pickRequestCode)
        {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                Intent pickIntent=new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pickIntent, 2);
            }
            else
            {
                Toast.makeText(this,"Oops you just denied the permission",Toast.LENGTH_LONG).show();
            }
        }
    }
}
