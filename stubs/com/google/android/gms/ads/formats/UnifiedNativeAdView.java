// Stand-in for the Google Mobile Ads SDK (an ad service that is not served): the frame a native ad is laid out in.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    /**
     * Empty here; the SDK binds the ad to its views.
     */
    public void setNativeAd(UnifiedNativeAd ad) {
    }
}
