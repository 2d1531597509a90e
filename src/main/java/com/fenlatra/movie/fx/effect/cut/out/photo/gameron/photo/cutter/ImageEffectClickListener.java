/*
 * Replaces Main_Cutter.bit with flipVertical's result and shows it; the field, not the ImageView,
 * holds the bitmap the next click works on.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.view.View;
import android.widget.ImageView;

/**
 * Flips the crop dialog's bitmap vertically and shows the result in the dialog.
 */
class ImageEffectClickListener implements View.OnClickListener {

    final Main_Cutter cutter;

    private final ImageView imageView;

    ImageEffectClickListener(Main_Cutter ca, ImageView iv) {
        cutter = ca;
        imageView = iv;
    }

    @Override
    public void onClick(View v) {
        // Each click flips the current field value, so two clicks bring back the starting image.
        cutter.bit = cutter.flipVertical(cutter.bit);
        imageView.setImageBitmap(cutter.bit);
    }

}
