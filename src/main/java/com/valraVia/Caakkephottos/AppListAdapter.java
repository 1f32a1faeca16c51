/*
 * Supplies the rows of the app list from a JSONArray of objects with "name" and "icon_link"
 * fields. Each getView call inflates a fresh list_apps row, fills the name text and passes any
 * non-blank icon link, together with the row's ImageView, to imageLoader.a. getItem and getItemId
 * both return the position itself.
 */
package com.valraVia.Caakkephottos;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.a.b.e;
import com.b.a.b.f;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppListAdapter extends BaseAdapter {
    /**
     * These are overwritten on each getView call, so they only ever hold the most recently drawn
     * row's values.
     */
    private String appName, iconLink;

    private Context context;

    private JSONArray apps;

    private f imageLoader;

    public AppListAdapter(StartActivity activity, Context context, JSONArray apps) {
        this.context = context;
        this.apps = apps;

        imageLoader = f.a();
        new e()
                .a(true)
                .b(true)
                .a();
    }

    @Override
    public final int getCount() {
        // apps is the same array reference the caller passed in; ResponseListener passes
        // activity.filteredApps.
        return apps.length();
    }

    @Override
    public final Object getItem(int position) {
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a new row instead of recycling one.
        View listItem = ((Activity) context).getLayoutInflater()// Get the
                                                                // layout
                // inflater
                .inflate(R.layout.list_apps, parent, false);// Inflate the
        // layout
        // Views
        AppViewHolder holder = new AppViewHolder(this);
        holder.icon = (ImageView) listItem.findViewById(R.id.iv_app_logo);
        holder.label = (TextView) listItem.findViewById(R.id.tv_app_name);

        try {
            // Current data.
            JSONObject jo = apps.getJSONObject(position);

            // gettin associated data
            appName = jo.getString("name");
            iconLink = jo.getString("icon_link");

            // assigning it to ListView data.
            if (!appName.equals("") && !appName.equals("null")) {
                holder.label.setText(appName);
            }
            // A blank or "null" link skips the call, and the icon view keeps whatever its layout
            // defines.
            if (!iconLink.equals("") && !iconLink.equals("null")) {
                imageLoader.a(iconLink, holder.icon);
            }
        } catch (Exception e) {

            // If "icon_link" is missing, getString throws before setText runs, so the label also
            // stays at its layout default even when "name" exists.
            e.printStackTrace();
        }
        return listItem;
    }

}
