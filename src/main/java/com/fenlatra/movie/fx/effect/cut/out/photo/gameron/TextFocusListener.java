/*
 * Posts a ShowKeyboardRunnable on the text editor whenever the watched view's focus changes, since
 * hasFocus is not checked.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

class TextFocusListener implements View.OnFocusChangeListener {
  final Frame_portratirt frame;

  TextFocusListener(Frame_portratirt frame) {
    this.frame = frame;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    // Post showing keyboard to message queue
    frame.textEditor.post(new ShowKeyboardRunnable(this));
  }
}
