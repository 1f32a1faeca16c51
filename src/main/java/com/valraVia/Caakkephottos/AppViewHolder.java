/*
 * Holds the icon and label views that AppListAdapter.getView looks up for one row.
 */
package com.valraVia.Caakkephottos;

import android.widget.ImageView;
import android.widget.TextView;

final class AppViewHolder {
    ImageView icon;
    TextView label;

    AppViewHolder(AppListAdapter adapter) {

    }
}
