/*
 * Requests another interstitial through the Frame_portratirt screen each time a shown ad closes,
 * since a shown interstitial cannot be shown again.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener{

    final Frame_portratirt frame;

	AdClosedListener(Frame_portratirt activity) {
        frame = activity;
	}

	@Override
	public void onAdClosed() {
		frame.loadInterstitial();

	}
}
