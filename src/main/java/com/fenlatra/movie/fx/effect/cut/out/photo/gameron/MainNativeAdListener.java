/*
 * Shows a newly loaded native ad on the Mainslash screen. The ad the activity held before is
 * destroyed and replaced, and a big ad layout is inflated and filled by
 * Mainslash.populateNativeAdView. The placeholder message is hidden, and the ad view replaces
 * whatever the placeholder frame held.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class MainNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final Mainslash activity;

    MainNativeAdListener(Mainslash activity) {
        this.activity = activity;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Null on the first load, so there is nothing to destroy then; later loads free the old ad
        // before dropping the reference.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater
                ().inflate(R.layout.ad_unified_big, null);
        Mainslash.populateNativeAdView(activity, unifiedNativeAd, adView);
        activity.findViewById(R.id.txt_native_mgs).setVisibility(View.GONE);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
