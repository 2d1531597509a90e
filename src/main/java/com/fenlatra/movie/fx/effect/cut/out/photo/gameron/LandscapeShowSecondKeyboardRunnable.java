/*
 * Runnable that asks the input method service to show the keyboard for textEditor. It reaches the
 * activity as frame.frame through the SecondTextFocusKeyboardListener it holds.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows the soft keyboard for the frame's text editor as an implicit, non-forced request.
 */
class LandscapeShowSecondKeyboardRunnable implements Runnable {

	final SecondTextFocusKeyboardListener frame;
	
	LandscapeShowSecondKeyboardRunnable(SecondTextFocusKeyboardListener frame){
		this.frame= frame;
	}
	
	@Override
	public void run() {
		((InputMethodManager) frame.frame.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(frame.frame.textEditor, InputMethodManager.SHOW_IMPLICIT);
    }
}
