/*
 * Dialog button handler whose onClick does nothing, so a press has no effect beyond what the
 * dialog itself does.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.content.DialogInterface;

class IgnoreDialogClickListener implements DialogInterface.OnClickListener {

    final Main_Cutter cutter;

    IgnoreDialogClickListener(Main_Cutter ca) {
        cutter = ca;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
