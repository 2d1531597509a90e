/*
 * Closes the dialog it was built with when the bound view is tapped; the activity reference is
 * stored but unused by the click.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final Mainslash activity;
    private final Dialog dialog;

    DismissDialogClickListener(Mainslash activity, Dialog dialogInstance) {
        this.activity = activity;
        dialog = dialogInstance;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
