/*
 * Forwards the button click to Main_Cutter.showVideoDialog(false); the dialog and the button index
 * are ignored.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.content.DialogInterface;

/**
 * The help dialog's Help button: plays the tutorial video, without the "don't show" box.
 */
class DialogNegativeListener implements DialogInterface.OnClickListener {

    final Main_Cutter cutter;

    DialogNegativeListener(Main_Cutter ca) {
        cutter = ca;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        cutter.showVideoDialog(false);
    }

}
