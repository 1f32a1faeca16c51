/*
 * Shows the combined image from FrameRegistry.selectedBitmap and lets the user save it as a PNG,
 * share it, or open store pages. saveImage writes the bitmap under a folder named after app_name,
 * asks the media scanner to index it, and returns its path; the saving flag makes a call that
 * arrives while a save is running return null. The save and share items both go through saveImage,
 * and the saved flag lets a share reuse savedPath after a successful save. The Rate, Share App and
 * More App items are added in code with ids 1 to 3.
 */
package com.valraVia.Caakkephottos;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.p;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

public class FinalActivity extends p
{

    /**
     * Set in onCreate and used to build shareUrl.
     */
    private static String packageName;
    private ImageView imageView;
    /**
     * True while saveImage runs; it is cleared in finally even when the write throws.
     */
    private AtomicBoolean saving;
    /**
     * Store page for this package, used by both Rate App and Share App.
     */
    private String shareUrl;
    private String developerUrl;
    /**
     * Once a save has succeeded, sharing reuses savedPath instead of saving again.
     */
    private boolean saved;
    private File savedFile;
    private String fileName;
    private Bitmap bitmap;
    private String savedPath;

    public FinalActivity()
    {
        saving = new AtomicBoolean(false);
        bitmap = null;
        // Starts false, so the first share saves before sending.
        saved=false;
        developerUrl="https://play.google.com/store/apps/developer?id=Sample+Developer";
    }

    /**
     * Writes FrameRegistry.selectedBitmap into a folder named after app_name on external storage.
     * Returns the file path, or null if a save is already running; a failed write throws.
     */
    private String saveImage(){

        if (saving.get()) {
            return null;
        }
        try {
            saving.set(true);


            final Calendar cal = Calendar.getInstance();
            // Read at save time, so it is the bitmap from the latest "next" action in
            // EditImageActivity; a null bitmap fails inside the write try block and is rethrown
            // like a write error.
            bitmap=FrameRegistry.selectedBitmap;
            File sdCard = Environment.getExternalStorageDirectory();
            File dir = new File(sdCard.getAbsolutePath() + "/" + getResources().getString(R.string.app_name) +"/");
            dir.mkdirs();
            // Named from the current time in milliseconds, for example image123456789.png, so each
            // save makes a new file.
            fileName="image" + cal.getTimeInMillis() + ".png" ;
            savedFile=new File(dir, fileName);
            OutputStream output = null;
            try
            {
                output = new FileOutputStream(savedFile);

                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
                output.flush();
                output.close();
            }
            catch (Exception e)
            {
                // A write error is logged and thrown on: no success is shown and nothing is shared.
                e.printStackTrace();
                // The stream is closed on this path too.
                try { if (output != null) output.close(); } catch (Exception ignored) { }
                throw new RuntimeException(e);
            }
            // Scanned once written, so the gallery finds the image.
            MediaScannerConnection.scanFile(this, new String[]{savedFile.getPath()}, null, new ScanCompletedListener(this));

            // The toast follows the start of the scan, not its completion.
            Toast.makeText(getApplicationContext(), "Image Saved Sucessfully!!!", Toast.LENGTH_LONG).show();
            return savedFile.getPath();
        }
        finally {
            saving.set(false);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final);
        packageName=getApplicationContext().getPackageName();
        shareUrl="https://play.google.com/store/apps/details?id=" +packageName;
        d().a(true);
        imageView = (ImageView) findViewById(R.id.iv_final_img);
        // With no captured bitmap, the image view keeps whatever the layout sets.
        if (FrameRegistry.selectedBitmap != null)
        {
            imageView.setImageBitmap(FrameRegistry.selectedBitmap);
        }
        AdView adView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().a();
        adView.a(adRequest);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // savegif and sharegif come from menu_edi; the switch below tells items apart by id, so
        // the added ids 1 to 3 must differ from those resource ids.
        getMenuInflater().inflate(R.menu.menu_edi, menu);
        menu.add(0, 1, 0, "Rate App");
        menu.add(0, 2, 0, "Share App");
        menu.add(0, 3, 0, "More App");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.savegif:
                try
                {
                    // saved becomes true only when saveImage returns without throwing; a thrown
                    // write error leaves it false.
                    savedPath = saveImage();
                    saved = true;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;

            case 1:
                // Rate opens the same store page that Share App sends as text.
                Intent ratingIntent= new Intent(Intent.ACTION_VIEW, Uri.parse(shareUrl));
                startActivity(ratingIntent);
                break;
            case 2:
                Intent sharingIntent= new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                startActivity(Intent.createChooser(sharingIntent, "Sharing Using"));
                break;


            case 3:
                Intent moreAppsIntent=new Intent(Intent.ACTION_VIEW, Uri.parse(developerUrl));
                startActivity(moreAppsIntent);
                break;

            case R.id.sharegif:
                // Shares the saved file's Uri as both the stream and the text.
                if(saved)
                {
                    Intent sshare=new Intent("android.intent.action.SEND");
                    sshare.setType("image/*");
                    Uri imageurl= Uri.fromFile(new File(savedPath));
                    sshare.putExtra(Intent.EXTRA_STREAM, imageurl);
                    sshare.putExtra(Intent.EXTRA_TEXT, imageurl);
                    startActivity(Intent.createChooser(sshare, "Share Image via:"));
                }
                else
                {
                    // Not yet saved, so save first; if that throws, nothing is shared. saved is
                    // not set on this path, so a later share saves again.
                    try
                    {
                        savedPath = saveImage();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        break;
                    }
                    Intent sshare=new Intent("android.intent.action.SEND");
                    sshare.setType("image/*");
                    Uri imageurl= Uri.fromFile(new File(savedPath));
                    sshare.putExtra(Intent.EXTRA_STREAM, imageurl);
                    sshare.putExtra(Intent.EXTRA_TEXT, imageurl);
                    startActivity(Intent.createChooser(sshare, "Share Image via:"));
                }
                break;


            case android.R.id.home: {
                onBackPressed();
            }
            break;

            default:
                return super.onOptionsItemSelected(item);
        }

        // Handled items also reach the superclass, and its result is what gets returned.
        return super.onOptionsItemSelected(item);
    }




}
