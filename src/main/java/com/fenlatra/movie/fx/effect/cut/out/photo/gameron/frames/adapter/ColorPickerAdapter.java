/*
 * Keeps ColorAdapter's cells and tagging; only the click target changes, and the tagged colour
 * goes to the background callback.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter;

import android.content.Context;
import android.view.View;

/**
 * Swatch grid of the background colours; a tap hands the cell's colour to onBgColorPicked.
 */
public class ColorPickerAdapter extends ColorAdapter {

	public ColorPickerAdapter(Context context, int layout, int[] colors, EditorCallback callback) {
		super(context, layout, colors, callback);
	}

	@Override
	public void onClick(View v) {
		callback.onBgColorPicked((Integer) v.getTag());
	}
}
