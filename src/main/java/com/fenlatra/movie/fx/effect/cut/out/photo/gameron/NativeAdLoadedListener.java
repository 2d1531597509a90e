/*
 * Shows a newly loaded unified native ad on the PhotoShare screen. The ad layout is inflated and
 * filled in through PhotoShare.populateAdView. The result replaces any earlier ad in the
 * placeholder frame, and the text placeholder is hidden.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener implements
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final PhotoShare share;

	NativeAdLoadedListener(PhotoShare activity) {
        share = activity;
	}

	@SuppressLint("InflateParams")
	@Override
	public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
		// Show the ad.
		if (share.nativeAd != null) {
			// Before the reference is overwritten, the previous ad is destroyed, so at most one
			// native ad stays held by share.nativeAd.
			share.nativeAd.destroy();
		}
		share.nativeAd = unifiedNativeAd;
		FrameLayout frameLayout = (FrameLayout) share
				.findViewById(R.id.fl_adplaceholder);
		// The view is inflated with no parent because it is added to the frame by hand below.
		UnifiedNativeAdView adView = (UnifiedNativeAdView) share.getLayoutInflater()
				.inflate(R.layout.ad_unified_big, null);
		PhotoShare.populateAdView(share, unifiedNativeAd, adView);
		share.findViewById(R.id.txt_native_mgs).setVisibility(View.GONE);
		// All existing children are removed first, so repeated loads leave only the newest ad in
		// the placeholder.
		frameLayout.removeAllViews();
		frameLayout.addView(adView);
	}
}
