/*
 * Posted by TextFocusListener to show the soft keyboard for the frame's text editor once the focus
 * change has been handled.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
  final TextFocusListener listener;

  ShowKeyboardRunnable(TextFocusListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    // Show the on-screen keyboard
    InputMethodManager imm = (InputMethodManager) listener.frame.getSystemService(Context.INPUT_METHOD_SERVICE);
    // SHOW_IMPLICIT marks the request as not made directly by the user.
    imm.showSoftInput(listener.frame.textEditor, InputMethodManager.SHOW_IMPLICIT);
  }
}
