/*
 * Opens the screen class given at construction from Mainslash, but only after canProceed() returns
 * true. Otherwise the click just triggers the permission request inside canProceed.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.Intent;
import android.view.View;

/**
 * Opens the given screen from Mainslash once canProceed() allows it.
 */
class OpenScreenClickListener implements View.OnClickListener {

    final Mainslash activity;
    private final Class<?> screen;

    OpenScreenClickListener(Mainslash activity, Class<?> screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // When canProceed() is false, nothing is started; the user must grant access and click
        // again.
        if (activity.canProceed()) {
            activity.startActivity(new Intent(activity, screen));
        }
    }
}
