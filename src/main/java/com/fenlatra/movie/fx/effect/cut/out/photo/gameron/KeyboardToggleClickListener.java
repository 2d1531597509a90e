/*
 * Highlights keyboardButton and toggles the soft keyboard when that button is clicked.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleClickListener implements View.OnClickListener {
  final Frame_portratirt frame;

  KeyboardToggleClickListener(Frame_portratirt frame) {
    this.frame = frame;
  }

  @Override
  public void onClick(View v) {
    // Each tool listener gives its own button the fnt_colros color and resets the other five to
    // the fnt_dum_sncd drawable, so only one button shows as active.
    frame.keyboardButton.setBackgroundResource(R.color.fnt_colros);
    frame.stylesButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
    frame.fontColorButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
    frame.fontBgColorButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
    frame.alignButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
    frame.saveButton.setBackgroundResource(R.drawable.fnt_dum_sncd);

    // Toggle the on-screen keyboard
    InputMethodManager imm = (InputMethodManager) frame.getSystemService(Context.INPUT_METHOD_SERVICE);
    // SHOW_FORCED applies when the keyboard is shown and HIDE_IMPLICIT_ONLY when it is hidden.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
  }
}
