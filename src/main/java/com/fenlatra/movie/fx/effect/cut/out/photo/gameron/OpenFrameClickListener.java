/*
 * Starts the Frame_portratirt activity from the Gridcalss screen on click, with no extra data in
 * the intent.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.Intent;
import android.view.View;

class OpenFrameClickListener implements View.OnClickListener {

    final Gridcalss activity;

    OpenFrameClickListener(Gridcalss activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, Frame_portratirt.class);
        activity.startActivity(intent);
    }
}
