/*
 * Lets a seek bar set the opacity of the text editor's background while keeping the colour stored
 * in textBgColor.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
  final Frame_portratirt frame;

  BackgroundAlphaListener(Frame_portratirt frame) {
    this.frame = frame;
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Progress becomes the alpha, which Color.argb takes in the range 0 to 255; with textBgColor
    // 0xFF336699 and progress 128, the background becomes 0x80336699.
    frame.textEditor.setBackgroundColor(Color.argb(progress, Color.red(frame.textBgColor), Color.green(frame.textBgColor),
                              Color.blue(frame.textBgColor)));
  }
}
