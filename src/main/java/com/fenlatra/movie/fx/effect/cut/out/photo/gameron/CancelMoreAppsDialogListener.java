/*
 * Handles the No button of the more-apps dialog by cancelling it; the stored owner is never read
 * here.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.DialogInterface;

class CancelMoreAppsDialogListener implements DialogInterface.OnClickListener {

    final MoreAppsClickListener owner;

    CancelMoreAppsDialogListener(MoreAppsClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
