/*
 * Switches the portrait text dialog to the background color picker: closes the keyboard, shows
 * colorGrid together with optionsLayout, and hides fontStyleGrid and secondGrid. The text and font
 * color tabs hide optionsLayout, while this tab shows it. Each tap builds a ColorPickerAdapter
 * with the frame passed as the context and again as a last argument, and stores it before binding.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.ColorPickerAdapter;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.FontConstants;

/**
 * Shows the color grid with a ColorPickerAdapter and highlights bgColorView.
 */
class PortStickerTabClickListener   implements View.OnClickListener {
    final  PhotoFrame_port frame;

    PortStickerTabClickListener(PhotoFrame_port photoEditor) {
        this.frame=photoEditor;
    }

    public void onClick(View v) {
        // Exactly one of the six tab views gets R.color.fnt_colros; the other five get the
        // fnt_dum_sncd drawable.
        this.frame.keyboardView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.stylesView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.fontColorView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.bgColorView.setBackgroundResource(R.color.fnt_colros);
        this.frame.alignView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.saveView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        PhotoFrame_port.hideKeyboard(this.frame, this.frame.editText);
        this.frame.fontStyleGrid.setVisibility(View.GONE);
        this.frame.secondGrid.setVisibility(View.GONE);
        this.frame.colorGrid.setVisibility(View.VISIBLE);
        this.frame.optionsLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every tap and replaces frame.styleAdapter.
        this.frame.styleAdapter = new ColorPickerAdapter(this.frame, R.layout.stkcer_items, FontConstants.colors,this.frame);
        this.frame.colorGrid.setAdapter(this.frame.styleAdapter);
    }
}
