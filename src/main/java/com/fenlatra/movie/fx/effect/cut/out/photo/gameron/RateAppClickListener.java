/*
 * Shows a confirmation dialog before going to the store to rate the app. Yes is handled by
 * RateYesClickListener and No by CancelRateDialogListener, and both get this listener to reach the
 * activity.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

class RateAppClickListener implements View.OnClickListener {

    final Mainslash activity;

    RateAppClickListener(Mainslash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setTitle("Rate Application");
        builder.setMessage("Are you sure you want to go on play store?.");
        // Cancelable, so the back key closes the dialog without pressing either button.
        builder.setCancelable(true);

        builder.setPositiveButton("Yes", new RateYesClickListener(this));
        builder.setNegativeButton("No", new CancelRateDialogListener(this));

        builder.create().show();
    }
}
