/*
 * On any focus change, gained or lost, posts a LandscapeShowKeyboardRunnable to the text editor's
 * message queue so it runs after the current event.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

class TextFocusKeyboardListener implements View.OnFocusChangeListener {

	final PhotoFrame_land frame;

	TextFocusKeyboardListener(PhotoFrame_land frame)
	{
		this.frame = frame;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		frame.textEditor.post(new LandscapeShowKeyboardRunnable(this));
	}

}
