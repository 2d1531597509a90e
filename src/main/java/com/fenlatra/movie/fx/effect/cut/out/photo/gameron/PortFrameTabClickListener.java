/*
 * Switches the portrait text dialog to its second color grid. It sets fontColorView as the
 * highlighted tab, closes the keyboard, and leaves secondGrid as the only visible one of
 * fontStyleGrid, secondGrid, colorGrid and optionsLayout. The frame is passed to ColorAdapter
 * twice, once as the context and once as a separate last argument.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.ColorAdapter;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.FontConstants;

/**
 * Shows secondGrid with a ColorAdapter over FontConstants.colors, hides the other grids and
 * options, and highlights fontColorView.
 */
class PortFrameTabClickListener  implements View.OnClickListener {
    final  PhotoFrame_port frame;

    PortFrameTabClickListener(PhotoFrame_port photoEditor) {
        this.frame=photoEditor;
    }

    /**
     * The same highlight pattern is used in every Port tab listener: five tab views get the
     * fnt_dum_sncd drawable and the chosen one gets fnt_colros.
     */
    public void onClick(View v) {
        this.frame.keyboardView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.stylesView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.fontColorView.setBackgroundResource(R.color.fnt_colros);
        this.frame.bgColorView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.alignView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.saveView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        // Any open soft keyboard is closed when switching from typing to picking a color.
        PhotoFrame_port.hideKeyboard(this.frame, this.frame.editText);
        this.frame.fontStyleGrid.setVisibility(View.GONE);
        this.frame.secondGrid.setVisibility(View.VISIBLE);
        this.frame.colorGrid.setVisibility(View.GONE);
        // optionsLayout stays hidden here, unlike in the background color tab, which shows it.
        this.frame.optionsLayout.setVisibility(View.GONE);
        // A new adapter is built on every tap and replaces frame.colorAdapter.
        this.frame.colorAdapter = new ColorAdapter(this.frame, R.layout.stkcer_items, FontConstants.colors,this.frame);
        this.frame.secondGrid.setAdapter(this.frame.colorAdapter);
    }
}
