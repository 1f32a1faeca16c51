/*
 * Callback that makes the activity's errorView visible and prints the stack trace of the z passed
 * to a.
 */
package com.valraVia.Caakkephottos;

import android.view.View;

import com.a.a.t;
import com.a.a.z;

final class ErrorListener implements t {
    private StartActivity activity;

    ErrorListener(StartActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void a(z error) {
        activity.errorView.setVisibility(View.VISIBLE);
        error.printStackTrace();

    }
}
