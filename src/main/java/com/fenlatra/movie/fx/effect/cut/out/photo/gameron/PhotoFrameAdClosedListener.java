/*
 * Calls loadInterstitial on the PhotoFrame_land activity each time an ad this listener watches is
 * closed.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import com.google.android.gms.ads.AdListener;

class PhotoFrameAdClosedListener extends AdListener {

    final PhotoFrame_land activity;

    PhotoFrameAdClosedListener(PhotoFrame_land activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
