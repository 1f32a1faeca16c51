/*
 * Home screen that shows the frame grid. onCreate asks for storage and camera permission when
 * either is missing, fills the grid from FrameRegistry.frameResIds through FramesAdapter, attaches
 * GridItemClickListener, and sets up a banner ad and an interstitial with MainAdListener.
 * selectedPosition and interstitialAd are package-visible because both listeners read them. The
 * options menu, built in code with ids 1 to 3, opens the privacy page, the store listing or a
 * share chooser.
 */
package com.valraVia.Caakkephottos;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.p;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.valraVia.Caakkephottos.frames.FramesAdapter;

public class MainActivity extends p
{
    InterstitialAd interstitialAd;
    int selectedPosition=0;
    private GridView gridView;
    private String firstRunKey="first";
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Adds the two check results together. Granted is 0 and denied is -1, so any sum other
        // than 0 means at least one permission is missing; for example, granted plus denied gives
        // -1.
        if (android.support.v4.b.a.a(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                + android.support.v4.b.a.a(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
        {
            // Both branches make the same request for both permissions with code 5.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA))
            {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA}, 5);
            }
            else
            {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,android.Manifest.permission.CAMERA}, 5);
            }
        }
        gridView=(GridView)findViewById(R.id.gv_birthday_frames);
        prefs=getSharedPreferences(getPackageName(), MODE_PRIVATE);
        // Writes first = false on every start; StartActivity reads the same key from the same
        // preferences file.
        prefs.edit().putBoolean(firstRunKey, false).apply();

        // Grid positions follow the array order, and GridItemClickListener passes the position on
        // as the extra.
        FramesAdapter adapter = new FramesAdapter(this, FrameRegistry.frameResIds);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new GridItemClickListener(this));
        AdView adView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().a();
        adView.a(adRequest);

        interstitialAd=new InterstitialAd(this);
        // The ad unit id comes from the edit_intrest string resource.
        interstitialAd.a(getString(R.string.edit_intrest));
        interstitialAd.a(new AdRequest.Builder().a());
        interstitialAd.a(new MainAdListener(this));


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        menu.add(0, 1, 0, "Privacy Policy");
        menu.add(0, 2, 0, "Rate");
        menu.add(0, 3, 0, "Share");
        return  true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case 1:
                Intent privacyIntent=new Intent(MainActivity.this, Privacy.class);
                // Privacy runs its d().a(true) call only when this extra is true.
                privacyIntent.putExtra("main",true);
                startActivity(privacyIntent);
                return true;


            case 2:
                // The market: Uri needs a store app; without one, startActivity throws
                // ActivityNotFoundException, which is caught and shown as a toast.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try
                {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    Toast.makeText(this, " unable to find Market app", Toast.LENGTH_LONG)
                            .show();
                }
                return true;

            case 3:
                // The shared text is the label "Photo on Cake" followed by the store link for this
                // package.
                String link = "Photo on Cake" + " https://play.google.com/store/apps/details?id=" + getPackageName();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, link);
                startActivity(Intent.createChooser(sharingIntent, "Share link using"));
                return true;
        }
        // Unknown ids return false without calling the superclass.
        return false;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantedResults)
    {
        switch (requestCode)
        {
            // Code 5 is the request made in onCreate; its results are not acted on, so the screen
            // behaves the same either way.
            case 5:
                break;

        }

    }


}
