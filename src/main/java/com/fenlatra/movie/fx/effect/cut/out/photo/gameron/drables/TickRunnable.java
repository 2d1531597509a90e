package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables;

class TickRunnable implements Runnable {
    final TickTask task;

    TickRunnable(TickTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Posted by TickTask to redraw after each dash step.
        task.view.invalidate();

    }
}
