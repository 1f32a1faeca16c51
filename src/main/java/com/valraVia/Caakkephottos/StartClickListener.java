/*
 * Tap handler for StartActivity's root layout: it opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP,
 * which closes any activities above an existing MainActivity in the task.
 */
package com.valraVia.Caakkephottos;

import android.content.Intent;
import android.view.View;

final class StartClickListener implements View.OnClickListener
{
    private StartActivity activity;

    StartClickListener(StartActivity startActivity)
    {
        activity=startActivity;
    }

    @Override
    public final void onClick(View view)
    {

        Intent intent= new Intent(activity.getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
