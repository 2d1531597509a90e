/*
 * Ends the given Exitapps activity by calling finish on it when the bound view is clicked.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final Exitapps activity;

    FinishClickListener(Exitapps activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
