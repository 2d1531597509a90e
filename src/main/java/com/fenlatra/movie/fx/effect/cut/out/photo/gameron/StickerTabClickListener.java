/*
 * Switches the tool panel to the colour picker grid. It highlights fontBgColorButton, hides the
 * keyboard, shows hitGridView together with fontOptionsLayout and hides the other two grids.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.ColorPickerAdapter;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.FontConstants;

class StickerTabClickListener implements View.OnClickListener {
  final Frame_portratirt frame;

  StickerTabClickListener(Frame_portratirt frame) {
    this.frame = frame;
  }

  @Override
  public void onClick(View v) {
    frame.keyboardButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
    frame.stylesButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
    frame.fontColorButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
    frame.fontBgColorButton.setBackgroundResource(R.color.fnt_colros);
    frame.alignButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
    frame.saveButton.setBackgroundResource(R.drawable.fnt_dum_sncd);

    Frame_portratirt.hideKeyboard(frame, frame.textEditor);
    frame.fontGridView.setVisibility(View.GONE);
    frame.secondGridView.setVisibility(View.GONE);

    // fontOptionsLayout is shown only by this tab; the font and colour tabs hide it.
    frame.hitGridView.setVisibility(View.VISIBLE);
    frame.fontOptionsLayout.setVisibility(View.VISIBLE);

    // A new ColorPickerAdapter over FontConstants.colors is built on each click and kept in
    // frame.styleAdapter, replacing the previous one.
    frame.styleAdapter = new ColorPickerAdapter(frame, R.layout.stkcer_items, FontConstants.colors, frame);

    frame.hitGridView.setAdapter(frame.styleAdapter);
  }
}
