/*
 * Handles a tap on a frame in MainActivity's grid. It stores the tapped position on the activity.
 * When interstitialAd.a() is true it calls b(), which leaves MainAdListener to open the editor.
 * Otherwise it opens EditImageActivity with that position at once.
 */
package com.valraVia.Caakkephottos;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GridItemClickListener implements AdapterView.OnItemClickListener
{

    private MainActivity activity;

    GridItemClickListener(MainActivity mainActivity)
    {

        activity=mainActivity;

    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        activity.selectedPosition=i;
        if(activity.interstitialAd.a())
        {
            activity.interstitialAd.b();
        }
        else
        {
            Intent intent = new Intent(activity.getApplicationContext(), EditImageActivity.class);
            intent.putExtra("position", activity.selectedPosition);
            activity.startActivity(intent);
        }



    }
}
