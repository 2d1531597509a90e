/*
 * Replaces Main_Cutter.bit with flipHorizontal's result and shows it; the field, not the
 * ImageView, holds the bitmap the next click works on.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.view.View;
import android.widget.ImageView;

/**
 * Flips the crop dialog's bitmap horizontally and shows the result in the dialog.
 */
class ImageEraseClickListener implements View.OnClickListener {

    final Main_Cutter cutter;

    private final ImageView imageView;

    ImageEraseClickListener(Main_Cutter ca, ImageView iv) {
        cutter = ca;
        imageView = iv;
    }

    @Override
    public void onClick(View v) {
        // Each click flips the current field value, so two clicks bring back the starting image.
        cutter.bit = cutter.flipHorizontal(cutter.bit);
        imageView.setImageBitmap(cutter.bit);
    }

}
