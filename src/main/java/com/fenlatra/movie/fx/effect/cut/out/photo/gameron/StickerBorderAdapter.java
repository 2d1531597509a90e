/*
 * Backs a grid of images whose file paths are added with addItem. Each cell loads its path with
 * Glide and gets a PhotoOptionsClickListener that carries its position.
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

public class StickerBorderAdapter extends BaseAdapter {
  final Frame_portratirt activity;
  /**
   * Holds String paths in the order they were added; getView casts each one back to String.
   */
  ArrayList paths = new ArrayList();
  private LayoutInflater inflater;

  public StickerBorderAdapter(Frame_portratirt frame, Context context) {
    this.activity = frame;
    this.inflater = LayoutInflater.from(context);
  }

  void addItem(String item) {
    paths.add(item);
  }

  @Override
  public int getCount() {
    return paths.size();
  }

  @Override
  public Object getItem(int position) {
    // Returns null for every position, so cells are told apart by position alone, which getItemId
    // also returns.
    return null;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @SuppressLint("ViewHolder") @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // convertView is never reused, so each call inflates a new cell, and the ViewHolder lint
    // suppression covers that.
    View myView = inflater.inflate(R.layout.sticker_border_item, parent, false);
    ImageView imageview = (ImageView) myView.findViewById(R.id.imgItemBorder);
    imageview.setOnClickListener(new PhotoOptionsClickListener(this, position));
    Glide.with(activity.getApplicationContext()).load(((String) paths.get(position))).into(imageview);
    return myView;
  }
}
