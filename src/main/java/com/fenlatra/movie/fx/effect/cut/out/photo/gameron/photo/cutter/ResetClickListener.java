/*
 * Resets the cut selection by passing the cut view's current draw mode back to setDrawMode, so the
 * mode itself never changes.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.view.View;

/**
 * btnWrap: throws the selection away and starts a fresh one of the current mode.
 */
class ResetClickListener implements View.OnClickListener {

    final Main_Cutter cutter;

    ResetClickListener(Main_Cutter ca) {
        cutter = ca;
    }

    @Override
    public void onClick(View v) {
        cutter.cutView.setDrawMode(cutter.cutView.getDrawMode());
    }

}
