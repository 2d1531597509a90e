/*
 * Opens the MyWorks screen on click only when the activity's canProceed returns true; otherwise
 * the click does nothing.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.Intent;
import android.view.View;

class OpenMyWorksClickListener implements View.OnClickListener {

    final Mainslash activity;

    OpenMyWorksClickListener(Mainslash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.canProceed()) {
            Intent intent = new Intent(activity, MyWorks.class);
            activity.startActivity(intent);
        }
    }
}
