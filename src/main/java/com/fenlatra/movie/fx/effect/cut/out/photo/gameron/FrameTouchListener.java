/*
 * Touch handler for PhotoFrame_port that calls clearEdit on the screen's touch listener each time
 * the view is touched.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class FrameTouchListener implements View.OnTouchListener {

    final PhotoFrame_port frame;
	FrameTouchListener(PhotoFrame_port activity) {
		super();
		frame = activity;
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View v, MotionEvent event) {
		frame.touchListener.clearEdit();
		// Returning false leaves the event unconsumed, so the view's own touch handling still
		// runs.
		return false;
	}
}
