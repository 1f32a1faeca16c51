/*
 * Receives a JSON string through a. When "status" is "1", it keeps the "data" array, drops the
 * entry whose "package" equals this app's own package, and shows the rest in appList through a new
 * AppListAdapter. It also stores the filtered list and currentStamp in preferences under appsKey
 * and stampKey. Any other status shows errorView instead.
 */
package com.valraVia.Caakkephottos;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.a.a.u;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ResponseListener implements u {
    private StartActivity activity;

    ResponseListener(StartActivity activity) {
        this.activity = activity;

    }

    @SuppressLint("LongLogTag")
    @Override
    public final void a(Object result) {
        // The cast requires the result to be a String; anything else throws ClassCastException,
        // which the JSONException catch below does not handle.
        String responce = (String) result;
        Log.d("StartActivity", "responce....." + responce);
        try {
            activity.responseJson = new JSONObject(responce);
            if (activity.responseJson.getString("status").equals("1")) {
                activity.dataArray = activity.responseJson.getJSONArray("data");
                Log.d("ARY DATA:::", "ary is:" + activity.dataArray);
                // A new array replaces the old one on each response. For example, three entries
                // with one matching this package leave two rows, at positions 0 and 1.
                activity.filteredApps = new JSONArray();
                // Skip this app itself
                for (int i = 0; i < activity.dataArray.length(); i++) {

                    // Every entry needs a "package" key. One missing key throws, which aborts the
                    // whole loop: no adapter is set and nothing is saved.
                    if (!activity.dataArray.getJSONObject(i).getString("package").equals((activity.getPackageName()))) {

                        activity.filteredApps.put(activity.dataArray.getJSONObject(i));

                    }

                }
                AppListAdapter adapter = new AppListAdapter(activity, activity, activity.filteredApps);
                activity.appList.setAdapter(adapter);
                // Both keys go in one edit, so the stamp and the list are committed together;
                // apply writes them asynchronously.
                SharedPreferences.Editor editor = activity.preferences.edit();
                editor.putString(activity.stampKey, activity.currentStamp);
                editor.putString(activity.appsKey, activity.filteredApps.toString());
                editor.apply();

            } else {
                activity.errorView.setVisibility(View.VISIBLE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
