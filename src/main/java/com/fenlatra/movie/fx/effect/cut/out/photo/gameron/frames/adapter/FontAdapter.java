/*
 * Binds font asset paths to grid cells. getView loads each path as a Typeface for the cell's
 * txt_items sample and stores the path in the cell's tag. onClick passes that tag to the callback
 * unchanged, and one adapter instance listens on every cell.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.R;

/**
 * Grid of font samples, one per asset font path; a tap hands the path to onFontPicked.
 */
public class FontAdapter extends BaseAdapter implements View.OnClickListener {

	private final Context context;
	private final int layout;
	private final String[] fonts;
	private final EditorCallback callback;

	public FontAdapter(Context context, int layout, String[] fonts, EditorCallback callback) {
		this.context = context;
		this.layout = layout;
		this.fonts = fonts;
		this.callback = callback;
	}

	@Override
	public int getCount() {
		return fonts.length;
	}

	@Override
	public Object getItem(int position) {
		return fonts[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(layout, parent, false);
		TextView sample = (TextView) convertView.findViewById(R.id.txt_items);
		// A Typeface is created from assets on every bind, recycled cells included; a path missing
		// from assets makes createFromAsset throw.
		sample.setTypeface(Typeface.createFromAsset(context.getAssets(), fonts[position]));
		convertView.setTag(fonts[position]);
		convertView.setOnClickListener(this);
		return convertView;
	}

	@Override
	public void onClick(View v) {
		// The tag is the path String, handed on as an Object.
		callback.onFontPicked(v.getTag());
	}
}
