/*
 * Loads the image at the given URI into the cut view, switches the view to rectangular drawing and
 * redraws it.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.net.Uri;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables.DrawMode;

class RectDrawRunnable implements Runnable {

    final Main_Cutter cutter;

    private final Uri uri;

    RectDrawRunnable(Main_Cutter ca, Uri u) {
        cutter = ca;
        uri = u;
    }

    @Override
    public void run() {
        // Catching Throwable means that errors from loading, not only exceptions, are printed and
        // reach the error dialog instead of ending the app.
        try {
            cutter.loadBitmap(cutter.cutView, uri);
            cutter.cutView.setDrawMode(DrawMode.RETANGULAR);
            cutter.cutView.invalidate();
        } catch (Throwable e) {
            e.printStackTrace();
            cutter.showErrorDialog(e, true);
        }
    }

}
