package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

/**
 * Asks for confirmation before leaving for the Play Store. "Yes" is handled by
 * RateYesClickListener, and "No" only closes the dialog.
 */
class RateAppClickListener implements View.OnClickListener {

    final Mainslash activity;

    RateAppClickListener(Mainslash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        androidx.appcompat.app.q builder = new androidx.appcompat.app.q(activity);
        builder.a("Rate Application");
        builder.b("Are you sure you want to go on play store?.");
        builder.a(true);

        builder.a("Yes", new RateYesClickListener(this));
        builder.b("No", new CancelRateDialogListener(this));

        builder.b().show();
    }
}
