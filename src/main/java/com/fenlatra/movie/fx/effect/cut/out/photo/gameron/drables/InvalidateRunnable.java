/*
 * Redraws the Cutter_View of its InvalidateTask, which posts this runnable to the UI thread.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables;

class InvalidateRunnable implements Runnable {
    final InvalidateTask task;

    InvalidateRunnable(InvalidateTask task) {
        this.task = task;
    }

    @Override
    public void run() {

        task.view.invalidate();
    }
}
