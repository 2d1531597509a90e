/*
 * TimerTask that posts a redraw of its Cutter_View to the UI thread only while cropTool is set and
 * reports a cut area; the cast needs the view's context to be an Activity.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables;

import android.app.Activity;

import java.util.TimerTask;

class InvalidateTask extends TimerTask {
    final Cutter_View view;

    InvalidateTask(Cutter_View view) {

        this.view = view;
    }

    @Override
    public void run() {
        Activity activity = (Activity) view.getContext();
        if ((activity != null) && (view.cropTool != null) && view.cropTool.hasCutArea()) {
            activity.runOnUiThread(new InvalidateRunnable(this));
        }
    }
}
