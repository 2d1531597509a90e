/*
 * Fills a grid from a colour array. getView paints each cell's sti_items view, stores the colour
 * in the cell's tag and makes this adapter the click listener; onClick reads the tag back for the
 * callback. Subclasses override only onClick to send the colour elsewhere.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.R;

/**
 * Swatch grid of the text colours; a tap hands the cell's colour to onTextColorPicked.
 */
public class ColorAdapter extends BaseAdapter implements View.OnClickListener {

	final Context context;
	final int layout;
	final int[] colors;
	final EditorCallback callback;

	public ColorAdapter(Context context, int layout, int[] colors, EditorCallback callback) {
		this.context = context;
		this.layout = layout;
		this.colors = colors;
		this.callback = callback;
	}

	@Override
	public int getCount() {
		return colors.length;
	}

	@Override
	public Object getItem(int position) {
		return colors[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell still carries its old colour and tag, so both are set again on every
		// bind below.
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(layout, parent, false);
		convertView.findViewById(R.id.sti_items).setBackgroundColor(colors[position]);
		// The cell carries its colour, which onClick hands on.
		convertView.setTag(colors[position]);
		convertView.setOnClickListener(this);
		return convertView;
	}

	@Override
	public void onClick(View v) {
		// The tag is always the Integer set in getView, so this cast and unboxing hold.
		callback.onTextColorPicked((Integer) v.getTag());
	}
}
