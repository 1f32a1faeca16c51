package com.valraVia.Caakkephottos.frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.b.a.b.e;
import com.b.a.b.f;
import com.valraVia.Caakkephottos.R;

public final class FramesAdapter extends BaseAdapter {
    private Context context;
    private Integer[] frameIds;
    private LayoutInflater inflater;
    private f imageLoader;

    public FramesAdapter(Context context, Integer[] frameIds) {
        this.context = context;
        this.frameIds = frameIds;
        inflater = LayoutInflater.from(context);
        imageLoader = f.a();
        new e()
                .a(true)
                .b(true)
                .a();
    }

    @Override
    public final int getCount() {
        // The cell count is fixed by the array length. Positions run from 0 to length minus 1,
        // which matches the indexing in getView.
        return frameIds.length;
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
        FrameHolder gridViewHolder = null;

        if (convertView == null) {
            gridViewHolder = new FrameHolder(this);
            convertView = inflater.inflate(R.layout.list_grid_view_imgs, parent, false);
            gridViewHolder.frame = (ImageView) convertView.findViewById(R.id.iv_frames);
            convertView.setTag(gridViewHolder);
        } else {
            // A recycled view always carries a FrameHolder tag, because only the branch above
            // creates these views and it always sets the tag.
            gridViewHolder = (FrameHolder) convertView.getTag();
        }
        imageLoader.a("drawable://" + frameIds[position], gridViewHolder.frame);
        return convertView;
    }
}
