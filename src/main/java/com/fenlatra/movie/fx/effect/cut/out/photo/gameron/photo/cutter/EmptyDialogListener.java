/*
 * A button handler with an empty body, for a dialog button whose only effect is the dismissal
 * AlertDialog performs after any click.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.content.DialogInterface;

/**
 * The help dialog's Cancel: the dialog closes by itself, nothing else happens.
 */
class EmptyDialogListener implements DialogInterface.OnClickListener {

    final Main_Cutter cutter;

    EmptyDialogListener(Main_Cutter ca) {
        cutter = ca;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
