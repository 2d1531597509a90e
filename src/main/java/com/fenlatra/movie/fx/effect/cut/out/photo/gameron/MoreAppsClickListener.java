/*
 * Shows a confirmation dialog before leaving for the store. Yes goes to OpenPlayStoreListener and
 * No to CancelMoreAppsDialogListener, and both receive this listener so they can reach the
 * activity.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

class MoreAppsClickListener implements View.OnClickListener {

    final Mainslash activity;

    MoreAppsClickListener(Mainslash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setTitle("More Application");
        builder.setMessage("Are you sure you want to go on play store?.");
        // Cancelable, so the back key can close the dialog without pressing either button.
        builder.setCancelable(true);

        builder.setPositiveButton("Yes", new OpenPlayStoreListener(this));
        builder.setNegativeButton("No", new CancelMoreAppsDialogListener(this));
        builder.create().show();
    }
}
