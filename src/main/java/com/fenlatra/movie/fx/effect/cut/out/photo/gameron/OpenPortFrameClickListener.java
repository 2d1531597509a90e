/*
 * A click on any view starts PhotoFrame_port from the given Gridcalss activity. Unlike the
 * Mainslash buttons, no permission check comes first.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.Intent;
import android.view.View;

/**
 * Opens PhotoFrame_port, the portrait editor with the frame grid, from Gridcalss's right image.
 */
class OpenPortFrameClickListener implements View.OnClickListener {

    final Gridcalss activity;

    OpenPortFrameClickListener(Gridcalss activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, PhotoFrame_port.class));
    }
}
