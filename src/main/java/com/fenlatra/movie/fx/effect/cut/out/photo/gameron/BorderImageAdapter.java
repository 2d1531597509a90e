/*
 * Grid adapter for the landscape frame screen that shows one thumbnail per stored file path. Paths
 * are added through addPath. Each cell loads its image with Glide and gets a click listener bound
 * to its position. That listener opens the set-or-delete dialog for the path at that position.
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

public class BorderImageAdapter   extends BaseAdapter {
    /**
     * Raw list holding String file paths; getView casts each entry back to String.
     */
    ArrayList paths;
    final PhotoFrame_land frame;
    private LayoutInflater inflater;

    public BorderImageAdapter(PhotoFrame_land frame, Context context) {
        super();
        this.frame=frame;
        this.paths = new ArrayList();
        this.inflater = LayoutInflater.from(context);
    }

    void addPath(String path) {
        this.paths.add(path);
    }

    public int getCount() {
        return this.paths.size();
    }

    /**
     * Always null, so callers must read paths directly, as BorderItemClickListener does, rather
     * than use getItem.
     */
    public Object getItem(int position) {
        return null;
    }

    /**
     * The row index doubles as the item id, so ids shift when paths before it change.
     */
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint(value={"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call and convertView is never reused, hence the ViewHolder
        // lint suppression.
        View view = this.inflater.inflate(R.layout.sticker_border_item, parent, false);
        ImageView imageView = (ImageView)view.findViewById(R.id.imgItemBorder);
        // The listener captures this position, which indexes paths when the cell is clicked.
        imageView.setOnClickListener(new BorderItemClickListener(this,position));
        // Glide loads the file at this path into the cell, using the frame's application context.
        Glide.with(this.frame.getApplicationContext()).load((String)this.paths.get(position)).into(imageView);
        return view;
    }
}
