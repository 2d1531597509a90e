/*
 * Switches the tool panel to the colour grid. It highlights fontColorButton, hides the keyboard,
 * shows only secondGridView and fills that grid with a ColorAdapter over FontConstants.colors.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.ColorAdapter;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.FontConstants;

class FrameTabClickListener implements View.OnClickListener {
  final Frame_portratirt frame;

  FrameTabClickListener(Frame_portratirt frame) {
    this.frame = frame;
  }

  @Override
  public void onClick(View v) {
    frame.keyboardButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
    frame.stylesButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
    frame.fontColorButton.setBackgroundResource(R.color.fnt_colros);
    frame.fontBgColorButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
    frame.alignButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
    frame.saveButton.setBackgroundResource(R.drawable.fnt_dum_sncd);

    Frame_portratirt.hideKeyboard(frame, frame.textEditor);
    // Of the three grids only secondGridView stays visible, and fontOptionsLayout is hidden along
    // with the others.
    frame.fontGridView.setVisibility(View.GONE);
    frame.secondGridView.setVisibility(View.VISIBLE);
    frame.hitGridView.setVisibility(View.GONE);
    frame.fontOptionsLayout.setVisibility(View.GONE);

    // A fresh adapter is built on every click and replaces the one kept in frame.colorAdapter.
    frame.colorAdapter = new ColorAdapter(frame, R.layout.stkcer_items, FontConstants.colors, frame);
    frame.secondGridView.setAdapter(frame.colorAdapter);
  }
}
