/*
 * Adds no behaviour to EditText; the two-argument constructor is the one that layout inflation
 * calls.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The EditText of the text dialogs (fnt_ports, fnt_lands), whose styled text becomes a sticker.
 */
public class MainEditText extends EditText {

	public MainEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
