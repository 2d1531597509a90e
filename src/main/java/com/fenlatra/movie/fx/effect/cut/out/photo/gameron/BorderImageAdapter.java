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

/**
 * Grid adapter over image file paths. Each cell loads its image by path, and tapping it opens the
 * set/delete dialog for that file.
 */
public class BorderImageAdapter   extends BaseAdapter {
    ArrayList paths;
    final PhotoFrame_land frame;
    private LayoutInflater inflater;

    public BorderImageAdapter(PhotoFrame_land paramPhotoEditor, Context paramContext) {
        super();
        frame=paramPhotoEditor;
        this.paths = new ArrayList();
        this.inflater = LayoutInflater.from(paramContext);
    }

    void addPath(String paramString) {
        this.paths.add(paramString);
    }

    public int getCount() {
        return this.paths.size();
    }

    /**
     * Always returns null; the click listener reads paths by position instead.
     */
    public Object getItem(int paramInt) {
        return null;
    }

    public long getItemId(int paramInt) {
        return paramInt;
    }

    @SuppressLint(value={"ViewHolder"})
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        // A new cell is inflated on every call and paramView is never reused, hence the ViewHolder
        // lint suppression.
        View localView = this.inflater.inflate(R.layout.sticker_border_item, paramViewGroup, false);
        ImageView localImageView = (ImageView)localView.findViewById(R.id.imgItemBorder);
        // The listener keeps this position, so paths must not be reordered while the cell is on
        // screen.
        localImageView.setOnClickListener(new BorderItemClickListener(this,paramInt));
        Glide.with(this.frame.getApplicationContext()).load((String)this.paths.get(paramInt)).into(localImageView);
        return localView;
    }
}
