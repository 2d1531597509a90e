package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

class TextFocusKeyboardListener2 implements View.OnFocusChangeListener {

	final PhotoFrame_land frame;

	TextFocusKeyboardListener2(PhotoFrame_land frame)
	{
		this.frame = frame;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Runs on both gaining and losing focus; the keyboard request is posted.
		frame.textEditor.post(new ShowKeyboardRunnable22(this));
	}

}
