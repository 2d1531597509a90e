/*
 * Switches the portrait text dialog to its font list. It closes the keyboard, leaves fontStyleGrid
 * as the only visible grid and hides optionsLayout. A FontAdapter is rebuilt on each tap from
 * frame.fontPaths with the item_text layout, and the frame is passed as the context and again as a
 * last argument.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.FontAdapter;

/**
 * Shows the font grid built from frame.fontPaths, hides the others, and highlights stylesView.
 */
class PortTextTabClickListener  implements View.OnClickListener {
    final  PhotoFrame_port frame;

    PortTextTabClickListener(PhotoFrame_port photoEditor) {
        this.frame=photoEditor;
    }

    public void onClick(View v) {
        this.frame.keyboardView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.stylesView.setBackgroundResource(R.color.fnt_colros);
        this.frame.fontColorView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.bgColorView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.alignView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.saveView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        PhotoFrame_port.hideKeyboard(this.frame, this.frame.editText);
        this.frame.fontStyleGrid.setVisibility(View.VISIBLE);
        this.frame.secondGrid.setVisibility(View.GONE);
        this.frame.colorGrid.setVisibility(View.GONE);
        this.frame.optionsLayout.setVisibility(View.GONE);
        // A new adapter is built on every tap and replaces frame.fontListAdapter.
        this.frame.fontListAdapter = new FontAdapter(this.frame, R.layout.item_text, this.frame.fontPaths,this.frame);
        this.frame.fontStyleGrid.setAdapter(this.frame.fontListAdapter);
    }
}
