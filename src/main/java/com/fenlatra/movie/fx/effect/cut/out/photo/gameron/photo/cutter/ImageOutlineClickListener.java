/*
 * Replaces Main_Cutter.bit with rotateBitmap's result and shows it; the field, not the ImageView,
 * holds the bitmap the next click works on.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.view.View;
import android.widget.ImageView;

/**
 * Rotates the crop dialog's bitmap by 90 degrees and shows the result in the dialog.
 */
class ImageOutlineClickListener implements View.OnClickListener {

    final Main_Cutter cutter;

    private final ImageView imageView;

    ImageOutlineClickListener(Main_Cutter ca, ImageView iv) {
        cutter = ca;
        imageView = iv;
    }

    @Override
    public void onClick(View v) {
        // Rotations build on the current field value, so four clicks bring back the starting
        // orientation.
        cutter.bit = cutter.rotateBitmap(cutter.bit);
        imageView.setImageBitmap(cutter.bit);
    }

}
