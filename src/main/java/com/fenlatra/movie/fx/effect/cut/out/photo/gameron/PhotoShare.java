/*
 * Displays a saved image from the path in the launch intent, wires the delete and share buttons,
 * and requests one native ad. onCreate must call setContentView before any findViewById, and must
 * read the path before Glide loads it into img_share. The click and ad listeners each receive this
 * activity. The fields are package-private, so classes in this package can reach them through it.
 * populateAdView is the static hook that passes a loaded ad to Mainslash.fillAdView, with a video
 * listener bound to the same activity.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Shows a saved work (the intent's data is its path) with delete and share.
 */
public class PhotoShare extends Activity {

    /**
     * Set once in onCreate from getIntent().getData().getPath(), so the activity must be started
     * with intent data, as PortSavePhotoTask does; without data, getData() returns null and
     * onCreate throws.
     */
    String imagePath;
    AlertDialog.Builder deleteDialog;
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The share sends a file:// Uri, which API 24+ refuses under the default VM policy.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        setContentView(R.layout.photoshare);
        imagePath = getIntent().getData().getPath();
        Glide.with(getApplicationContext()).load(imagePath).into((ImageView) findViewById(R.id.img_share));
        findViewById(R.id.btn_delete).setOnClickListener(new DeleteClickListener(this));
        findViewById(R.id.btn_share).setOnClickListener(new SharePhotoClickListener(this));

        // The ad unit id comes from a string resource. Both listeners are attached before build(),
        // and loadAd then starts the request asynchronously.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.ad_unit_id));
        builder.forUnifiedNativeAd(new NativeAdLoadedListener(this));
        builder.withAdListener(new AdFailedListener(this)).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Static, with the activity passed in, so a caller that holds only the activity can fill the
     * ad view. All the filling is done by Mainslash.fillAdView.
     */
    static void populateAdView(PhotoShare activity, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        Mainslash.fillAdView(ad, adView, new VideoLifecycleListener(activity));
    }
}
