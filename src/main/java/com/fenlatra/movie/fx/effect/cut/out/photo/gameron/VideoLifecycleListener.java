/*
 * Video callback for a PhotoShare ad whose end-of-video hook only passes through to the base class
 * behaviour.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks{

    final PhotoShare share;

	VideoLifecycleListener(PhotoShare activity) {
        share = activity;
	}

	@Override
	public void onVideoEnd() {
				super.onVideoEnd();
	}
}
