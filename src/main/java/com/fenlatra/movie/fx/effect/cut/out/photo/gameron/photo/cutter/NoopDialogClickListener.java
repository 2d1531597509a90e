/*
 * Empty dialog button handler; it keeps a reference to the cutter activity but neither uses it nor
 * acts on the click.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.content.DialogInterface;

class NoopDialogClickListener implements DialogInterface.OnClickListener {

    final Main_Cutter cutter;

    NoopDialogClickListener(Main_Cutter ca) {
        cutter = ca;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
