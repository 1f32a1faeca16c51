/*
 * Listener for MainActivity's interstitial: in c() it opens EditImageActivity with the
 * selectedPosition that GridItemClickListener stored before showing the ad, then passes a new
 * AdRequest to the same interstitial.
 */
package com.valraVia.Caakkephottos;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class MainAdListener extends AdListener
{

    private  MainActivity activity;

    MainAdListener(MainActivity mainActivity)
    {
        activity=mainActivity;

    }

    @Override
    public final void c()
    {
        Intent intent= new Intent(activity.getApplicationContext(), EditImageActivity.class);
        intent.putExtra("position", activity.selectedPosition);
        activity.startActivity(intent);
        activity.interstitialAd.a(new AdRequest.Builder().a());
    }

}
