/*
 * Hands the crop dialog's current bitmap to the cut view and sets rectangle mode on it; the dialog
 * and the pressed button are ignored.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables.Cutter_View;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables.DrawMode;

/**
 * The crop dialog's OK: the bitmap it shows goes into the cut view with a rectangle selection
 * over its middle half.
 */
class ApplyDialogListener implements DialogInterface.OnClickListener {

    final Main_Cutter cutter;

    private final ImageView imageView;
    private final Cutter_View cutView;

    ApplyDialogListener(Main_Cutter ca, ImageView iv, Cutter_View cv) {
        cutter = ca;
        imageView = iv;
        cutView = cv;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cast assumes the dialog's ImageView holds a BitmapDrawable, which the flip and
        // rotate listeners ensure by calling setImageBitmap.
        cutView.setImageBitmap(((BitmapDrawable) imageView.getDrawable()).getBitmap());
        cutView.setDrawMode(DrawMode.RETANGULAR);
    }

}
