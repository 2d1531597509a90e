/*
 * Feeds a grid of saved works. paths holds the path strings added through addPath; each cell shows
 * the image at its path with Glide and opens it on tap through OpenSharePhotoClickListener. The
 * count comes straight from paths, and the entries are read from paths, not through getItem.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class WorksGridAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Untyped list; every element is added as a String by addPath and cast back to String where
     * read.
     */
    ArrayList paths = new ArrayList();
    final MyWorks activity;

    public WorksGridAdapter(MyWorks activity, Context context) {
        this.activity = activity;
        inflater = LayoutInflater.from(context);
    }

    void addPath(String path) {
        paths.add(path);
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        // Always returns null; code that needs an entry reads paths at that position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new cell is inflated on every call and the recycled view passed in is ignored, so no
        // state carries over between positions.
        view = inflater.inflate(R.layout.grd_items, viewGroup, false);
        ImageView imgThumb = (ImageView) view.findViewById(R.id.fld_seconds);
        // Each thumbnail gets its own listener bound to its position, so taps open the matching
        // path.
        imgThumb.setOnClickListener(new OpenSharePhotoClickListener(this, position));
        Glide.with(activity.getApplicationContext())
                .load((String) paths.get(position))
                .into(imgThumb);
        return view;
    }
}
