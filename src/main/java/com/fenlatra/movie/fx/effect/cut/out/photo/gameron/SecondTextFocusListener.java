/*
 * Shows the soft keyboard for the text editor when the view it watches changes focus.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

class SecondTextFocusListener implements View.OnFocusChangeListener {
  final Frame_portratirt frame;

  SecondTextFocusListener(Frame_portratirt frame) {
    this.frame = frame;
  }

  /**
   * Runs on both gaining and losing focus, as hasFocus is not checked.
   */
  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    // Post showing keyboard to message queue
    frame.textEditor.post(new ShowSecondKeyboardRunnable(this));
  }
}
