/*
 * Handles a tap on an app-list row by reading that row's "package" value, storing it in
 * activity.selectedPackage and opening its store page. The row data comes from one of two places,
 * chosen by comparing savedStamp with currentStamp. When they are equal, the cachedApps string is
 * reparsed; otherwise the filteredApps array is read. A market: URI is tried first, and an http
 * Google Play link is the fallback when no activity handles it.
 */
package com.valraVia.Caakkephottos;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AppClickListener implements AdapterView.OnItemClickListener {

    private StartActivity activity;

    AppClickListener(StartActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void onItemClick(AdapterView<?> arg0, View arg1, int position,
            long arg3) {

        JSONObject ob;

        if (activity.savedStamp.equals(activity.currentStamp)) {
            try {
                // cachedApps is reparsed on every tap. If position is outside the parsed array, a
                // JSONException is thrown and only logged, so nothing opens.
                ob = new JSONArray(activity.cachedApps).getJSONObject(position);

                activity.selectedPackage = ob.getString("package");
                // An empty value or the literal text "null", which org.json's getString returns
                // for a JSON null, means there is no page to open, so the tap does nothing.
                if (!activity.selectedPackage.equals("") && !activity.selectedPackage.equals("null")) {
                    Uri uri = Uri.parse("market://details?id=" + activity.selectedPackage);
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // NO_HISTORY keeps the store screen off the back stack once the user leaves
                    // it. MULTIPLE_TASK with NEW_DOCUMENT launches it as a separate task.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                            | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                            | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    try {
                        activity.startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {

                        // This is reached only when no installed app handles market: URIs. This
                        // second launch has no catch, so a device that also lacks a browser would
                        // throw here.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id="
                                        + activity.selectedPackage)));

                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            try {

                // filteredApps is the array that ResponseListener rebuilds from the latest
                // response, so row positions index into it directly.
                ob = activity.filteredApps.getJSONObject(position);

                activity.selectedPackage = ob.getString("package");

                if (!activity.selectedPackage.equals("") && !activity.selectedPackage.equals("null")) {
                    Uri uri = Uri.parse("market://details?id=" + activity.selectedPackage);
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                            | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                            | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    try {
                        activity.startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {

                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id="
                                        + activity.selectedPackage)));

                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

}
