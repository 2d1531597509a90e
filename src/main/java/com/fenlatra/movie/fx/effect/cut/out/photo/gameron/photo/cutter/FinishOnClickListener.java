/*
 * Dialog button handler that finishes the cutter activity when built with true and does nothing
 * when built with false.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {

    final Main_Cutter cutter;

    private final boolean finishOnClick;

    FinishOnClickListener(Main_Cutter ca, boolean f) {
        cutter = ca;
        finishOnClick = f;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (finishOnClick) {
            cutter.finish();
        }
    }

}
