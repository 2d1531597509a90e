/*
 * Calls loadInterstitial on the Gridcalss activity each time an ad this listener watches is
 * closed.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import com.google.android.gms.ads.AdListener;

class GridAdClosedListener extends AdListener {

    final Gridcalss activity;

    GridAdClosedListener(Gridcalss activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
