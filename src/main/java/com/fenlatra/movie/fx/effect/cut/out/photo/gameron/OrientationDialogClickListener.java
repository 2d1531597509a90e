package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

/**
 * Asks for portrait or landscape before opening an editor screen.
 */
class OrientationDialogClickListener implements View.OnClickListener {

    final Mainslash activity;

    OrientationDialogClickListener(Mainslash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // If canProceed() returns false, the click does nothing and no dialog appears.
        if (activity.canProceed()) {
            androidx.appcompat.app.q builder = new androidx.appcompat.app.q(activity);
            builder.a("Photo Editor");
            builder.b("Choose Any One Options.?");
            builder.a(true);
            builder.a("Portrait", new PortraitOptionListener(this));
            builder.b("Landscape", new LandscapeOptionListener(this));
            builder.b().show();
        }
    }
}
