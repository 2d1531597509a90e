/*
 * Applies the colour picked in an AmbilWarnaDialog to the text editor's background; cancelling
 * changes nothing.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
  final Frame_portratirt frame;

  BackgroundColorListener(Frame_portratirt frame) {
    this.frame = frame;
  }

  @Override
  public void onOk(AmbilWarnaDialog dialog, int color) {
    // Stored so the alpha seek bar can later reuse its red, green and blue.
    frame.textBgColor = color;
    frame.textEditor.setBackgroundColor(color);
  }

  @Override
  public void onCancel(AmbilWarnaDialog dialog) {
  }
}
