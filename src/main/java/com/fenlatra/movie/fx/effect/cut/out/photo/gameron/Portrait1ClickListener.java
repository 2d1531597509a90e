/*
 * Shows the movieeffectportait1 drawable on galleryButton of the Frame_portratirt it was built
 * with, on every click; repeated clicks leave the same image.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

class Portrait1ClickListener implements View.OnClickListener {
  final Frame_portratirt frame;

  Portrait1ClickListener(Frame_portratirt frame) {
    this.frame = frame;
  }

  /**
   * Only swaps the galleryButton image; no other state changes.
   */
  @Override
  public void onClick(View v) {
    frame.galleryButton.setImageResource(R.drawable.movieeffectportait1);
  }
}
