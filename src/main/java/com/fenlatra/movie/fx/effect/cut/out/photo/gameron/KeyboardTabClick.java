/*
 * Highlights the keyboard tab, resets the other five tab icons, and toggles the soft keyboard
 * through the system InputMethodManager.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardTabClick implements View.OnClickListener {

	final PhotoFrame_land frame;

	KeyboardTabClick(PhotoFrame_land frame)
	{
		this.frame = frame;
	}

	@Override
	public void onClick(View v) {
		frame.keyboardIcon.setBackgroundResource(R.color.fnt_colros);
		frame.stylesIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
        frame.fontColorIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
        frame.fontBgColorIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
        frame.alignIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
        frame.saveIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
        
        InputMethodManager imm = (InputMethodManager) frame.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state, so a second click hides a keyboard
        // this one showed; SHOW_FORCED keeps it up until it is hidden explicitly.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

}
