/*
 * Ad listener tied to a PhotoShare screen whose load-failure callback has an empty body, so no
 * action runs here when a load fails.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import com.google.android.gms.ads.AdListener;

class AdFailedListener extends AdListener{

    final PhotoShare share;

	AdFailedListener(PhotoShare activity) {
        share = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}
}
