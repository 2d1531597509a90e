/*
 * Shows a newly loaded native ad on the MyWorks screen. The ad the activity held before is
 * destroyed and replaced, and the ad_unified_188 layout is inflated and filled by the activity's
 * populateNativeAdView. That view then replaces everything in the placeholder frame.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class MyWorksNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final MyWorks activity;

    MyWorksNativeAdListener(MyWorks activity) {
        this.activity = activity;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Null on the first load; later loads free the old ad before the field is overwritten.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater
                ().inflate(R.layout.ad_unified_188, null);
        activity.populateNativeAdView(unifiedNativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
