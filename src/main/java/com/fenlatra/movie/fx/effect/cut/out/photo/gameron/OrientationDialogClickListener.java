/*
 * When canProceed allows it, shows a cancelable dialog with Portrait and Landscape buttons. Each
 * button's listener holds this object and reaches the activity through it. Otherwise the click is
 * ignored.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

class OrientationDialogClickListener implements View.OnClickListener {

    final Mainslash activity;

    OrientationDialogClickListener(Mainslash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.canProceed()) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            builder.setTitle("Photo Editor");
            builder.setMessage("Choose Any One Options.?");
            builder.setCancelable(true);
            builder.setPositiveButton("Portrait", new PortraitOptionListener(this));
            builder.setNegativeButton("Landscape", new LandscapeOptionListener(this));
            builder.create().show();
        }
    }
}
