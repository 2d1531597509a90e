/*
 * Listens for ad events and, each time an ad is closed, has the portrait frame screen load its
 * next interstitial.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final PhotoFrame_port frame;

    AdCloseListener(PhotoFrame_port photoEditor) {
        this.frame=photoEditor;
    }

    public void onAdClosed() {
        this.frame.loadInterstitial();
    }
}
