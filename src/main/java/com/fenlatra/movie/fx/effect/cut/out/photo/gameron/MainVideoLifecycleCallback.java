/*
 * Video lifecycle callback for Mainslash whose only override passes the video-end event on to the
 * base class.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import com.google.android.gms.ads.VideoController;

class MainVideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {

    final Mainslash activity;

    MainVideoLifecycleCallback(Mainslash activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
