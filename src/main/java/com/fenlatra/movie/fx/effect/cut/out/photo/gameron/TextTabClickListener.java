/*
 * Switches the tool panel to the font grid. It highlights stylesButton, hides the keyboard, shows
 * only fontGridView and hides fontOptionsLayout.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.FontAdapter;

class TextTabClickListener implements View.OnClickListener {
  final Frame_portratirt frame;

  TextTabClickListener(Frame_portratirt frame) {
    this.frame = frame;
  }

  @Override
  public void onClick(View v) {
    frame.keyboardButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
    frame.stylesButton.setBackgroundResource(R.color.fnt_colros);
    frame.fontColorButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
    frame.fontBgColorButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
    frame.alignButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
    frame.saveButton.setBackgroundResource(R.drawable.fnt_dum_sncd);

    Frame_portratirt.hideKeyboard(frame, frame.textEditor);
    frame.fontGridView.setVisibility(View.VISIBLE);
    frame.secondGridView.setVisibility(View.GONE);
    frame.hitGridView.setVisibility(View.GONE);
    frame.fontOptionsLayout.setVisibility(View.GONE);

    // A new FontAdapter over frame.fontPaths, using the item_text layout, is built on each click
    // and replaces frame.fontAdapter.
    frame.fontAdapter = new FontAdapter(frame, R.layout.item_text, frame.fontPaths, frame);

    frame.fontGridView.setAdapter(frame.fontAdapter);
  }
}
