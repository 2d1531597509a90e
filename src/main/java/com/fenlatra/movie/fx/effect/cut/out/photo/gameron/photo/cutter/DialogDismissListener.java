/*
 * Clears the activity's dial field when a dialog is dismissed, so the field holds null once the
 * dialog has closed.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {

    final Main_Cutter cutter;

    DialogDismissListener(Main_Cutter ca) {
        cutter = ca;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        cutter.dial = null;
    }

}
