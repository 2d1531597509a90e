package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

/**
 * Same confirmation as the rate dialog, but "Yes" goes to OpenPlayStoreListener, which opens
 * Global.moreAppsUrl.
 */
class MoreAppsClickListener implements View.OnClickListener {

    final Mainslash activity;

    MoreAppsClickListener(Mainslash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        androidx.appcompat.app.q builder = new androidx.appcompat.app.q(activity);
        builder.a("More Application");
        builder.b("Are you sure you want to go on play store?.");
        builder.a(true);

        builder.a("Yes", new OpenPlayStoreListener(this));
        builder.b("No", new CancelMoreAppsDialogListener(this));
        builder.b().show();
    }
}
