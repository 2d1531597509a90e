package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables;

import android.app.Activity;

import java.util.TimerTask;

class TickTask extends TimerTask {
    final Cutter_View view;

    TickTask(Cutter_View view) {
        this.view = view;
    }

    @Override
    public void run() {
        // advanceDashes runs on the timer thread; only the redraw is posted to the UI thread.
        if (view.cropTool != null) {
            view.cropTool.advanceDashes();
            Activity activity = (Activity) view.getContext();
            if (activity != null) {
                activity.runOnUiThread(new TickRunnable(this));
            }
        }
    }
}
