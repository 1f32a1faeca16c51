/*
 * Listener for EditImageActivity's interstitial: in c() it opens FinalActivity and then passes a
 * new AdRequest to the same interstitial.
 */
package com.valraVia.Caakkephottos;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class FinalAdListener extends AdListener
{

   private  EditImageActivity activity;

    FinalAdListener(EditImageActivity editImageActivity)
    {
       this.activity=editImageActivity;
    }

    @Override
    public final void c()
    {
       activity.startFinalActivity();
        activity.interstitialAd.a(new AdRequest.Builder().a());
    }

}
