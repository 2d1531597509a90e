/*
 * Highlights alignButton and moves the text editor's gravity to the next alignment on each click,
 * changing the button's icon to match.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.Gravity;
import android.view.View;

class TextAlignClickListener implements View.OnClickListener {
  final Frame_portratirt frame;

  TextAlignClickListener(Frame_portratirt frame) {
    this.frame = frame;
  }

  @Override
  public void onClick(View v) {
    frame.keyboardButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
    frame.stylesButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
    frame.fontColorButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
    frame.fontBgColorButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
    frame.alignButton.setBackgroundResource(R.color.fnt_colros);
    frame.saveButton.setBackgroundResource(R.drawable.fnt_dum_sncd);

    // Cycles alignState 1, 2, 3, 1, giving center, left, right; values outside 1 to 3 change only
    // the button backgrounds.
    if (frame.alignState == 1) {
      // Each branch sets state, gravity and icon together, so after a click alignState and the
      // editor's gravity agree.
      frame.alignState = 2;
      frame.textEditor.setGravity(Gravity.LEFT);
      // The icons are fnt_rgt_side for left, fnt_lftside for right and fnt_cnter for center.
      frame.alignButton.setImageResource(R.drawable.fnt_rgt_side);
    }
    else if (frame.alignState == 2) {
      frame.alignState = 3;
      frame.textEditor.setGravity(Gravity.RIGHT);
      frame.alignButton.setImageResource(R.drawable.fnt_lftside);
    }
    else if (frame.alignState == 3) {
      frame.alignState = 1;
      frame.textEditor.setGravity(Gravity.CENTER);
      frame.alignButton.setImageResource(R.drawable.fnt_cnter);
    }
  }
}
