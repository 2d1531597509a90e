/*
 * Handles the No button of the rate dialog by cancelling it; the stored owner is never read here.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.DialogInterface;

class CancelRateDialogListener implements DialogInterface.OnClickListener {

    final RateAppClickListener owner;

    CancelRateDialogListener(RateAppClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
