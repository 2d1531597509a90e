/*
 * Click handler that resets the cutter activity's cut view, whichever view was clicked.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.view.View;

class CutterClickListener implements View.OnClickListener {

    final Main_Cutter cutter;

    CutterClickListener(Main_Cutter ca) {
        cutter = ca;
    }

    @Override
    public void onClick(View v) {
        cutter.cutView.reset();
    }

}
