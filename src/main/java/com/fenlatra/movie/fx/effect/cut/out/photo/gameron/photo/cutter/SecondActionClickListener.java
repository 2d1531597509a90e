/*
 * Click handler that calls processAndSave on the feathering activity, doing the same work as the
 * first action listener.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.view.View;

class SecondActionClickListener implements View.OnClickListener {


    final Main_Fethers fethers;

    SecondActionClickListener(Main_Fethers se) {
        fethers = se;
    }

    @Override
    public void onClick(View v) {
        fethers.processAndSave();
    }


}
