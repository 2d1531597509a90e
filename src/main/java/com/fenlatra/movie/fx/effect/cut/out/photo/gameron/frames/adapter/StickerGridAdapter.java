/*
 * Shows sticker drawables in grid cells. getView sets each cell's sti_items ImageView and tags the
 * cell with the drawable id; onClick sends that id to addSticker. Every bind overwrites the tag
 * and the listener, so a recycled cell reports its new sticker.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.R;

/**
 * Grid of sticker thumbnails; a tap hands the sticker's drawable id to addSticker.
 */
public class StickerGridAdapter extends BaseAdapter implements View.OnClickListener {

	private final Context context;
	private final int layout;
	private final int[] stickers;
	private final EditorCallback callback;

	public StickerGridAdapter(Context context, int layout, int[] stickers, EditorCallback callback) {
		this.context = context;
		this.layout = layout;
		this.stickers = stickers;
		this.callback = callback;
	}

	@Override
	public int getCount() {
		return stickers.length;
	}

	@Override
	public Object getItem(int position) {
		return stickers[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(layout, parent, false);
		((ImageView) convertView.findViewById(R.id.sti_items)).setImageResource(stickers[position]);
		// The drawable id is stored as a boxed Integer, which onClick unboxes.
		convertView.setTag(stickers[position]);
		convertView.setOnClickListener(this);
		return convertView;
	}

	@Override
	public void onClick(View v) {
		// The grid keeps every sticker after a pick, so the same sticker can be added again.
		callback.addSticker((Integer) v.getTag());
	}
}
