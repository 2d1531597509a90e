/*
 * Dialog button handler that only dismisses the dialog it was pressed in; the held activity and
 * the button index are not used.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {

    final Main_Cutter cutter;

    DismissDialogClickListener(Main_Cutter ca) {
        cutter = ca;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
