/*
 * Click handler that runs processAndSave on the feathering activity for any clicked view.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.view.View;

class FirstActionClickListener implements View.OnClickListener {

    final Main_Fethers fethers;

    FirstActionClickListener(Main_Fethers se) {
        fethers = se;
    }

    @Override
    public void onClick(View v) {
        fethers.processAndSave();
    }

}
