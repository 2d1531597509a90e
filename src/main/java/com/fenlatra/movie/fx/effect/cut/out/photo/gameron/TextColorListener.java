/*
 * Applies the colour picked in an AmbilWarnaDialog to the text editor's text; cancelling leaves it
 * unchanged.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
  final Frame_portratirt frame;

  TextColorListener(Frame_portratirt frame) {
    this.frame = frame;
  }

  @Override
  public void onOk(AmbilWarnaDialog dialog, int color) {
    // Unlike the background colour, the text colour is not stored on the frame.
    frame.textEditor.setTextColor(color);
  }

  @Override
  public void onCancel(AmbilWarnaDialog dialog) {
  }
}
