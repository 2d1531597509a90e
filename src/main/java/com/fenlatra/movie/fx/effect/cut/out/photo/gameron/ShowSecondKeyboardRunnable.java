/*
 * Posted by SecondTextFocusListener, it asks the input method manager to show the keyboard for the
 * same textEditor that ShowKeyboardRunnable uses, reaching the frame through the listener.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowSecondKeyboardRunnable implements Runnable {
  final SecondTextFocusListener listener;

  ShowSecondKeyboardRunnable(SecondTextFocusListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    // Show the on-screen keyboard
    InputMethodManager imm = (InputMethodManager) listener.frame.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(listener.frame.textEditor, InputMethodManager.SHOW_IMPLICIT);
  }
}
