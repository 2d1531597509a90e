/*
 * Sets up a screen whose banner ad is requested only when Global reports a network, and otherwise
 * collapsed to zero height. An interstitial is requested at start-up, and the two image views get
 * click listeners that each receive this activity. The banner's pause, resume and destroy calls
 * follow the activity lifecycle.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Screen with a banner ad and an interstitial. The left background image opens Frame_portratirt,
 * the right one PhotoFrame_port.
 */
public class Gridcalss
        extends Activity {
    /**
     * Assigned in both branches of onCreate, so it is set once onCreate has run; the lifecycle
     * methods still check it for null before use.
     */
    private AdView bannerAd;
    private InterstitialAd interstitialAd;
    private ImageView bgImageLeft, bgImageRight;

    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    private void applyStatusBarColor(int color) {
        // The runtime check keeps the Lollipop-only window calls from running on older devices,
        // since TargetApi only silences lint. The status bar color is drawn only while
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so the flag is added first.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_one);
        applyStatusBarColor(getResources().getColor(R.color.app_color));

        if (Global.isNetworkAvailable(getApplicationContext())) {
            bannerAd = (AdView) findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
            bannerAd.loadAd(adRequest);
        } else {
            bannerAd = (AdView) findViewById(R.id.mainLayout1);
            // Setting the height on the existing layout params removes the banner's space without
            // removing the view; the first layout pass, which comes after onCreate, picks up the
            // zero height.
            bannerAd.getLayoutParams().height = 0;
        }

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new GridAdClosedListener(this));
        // Runs after setAdUnitId because the ad object needs its unit id before a request.
        loadInterstitial();
        bgImageLeft = (ImageView) findViewById(R.id.bg_rouondmsll1);
        bgImageRight = (ImageView) findViewById(R.id.bg_rouondmsll2);
        bgImageLeft.setOnClickListener(new OpenFrameClickListener(this));
        bgImageRight.setOnClickListener(new OpenPortFrameClickListener(this));
    }

    @Override
    public void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        // The banner is paused before super.onPause and resumed after super.onResume.
        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    final void loadInterstitial() {
        // The check keeps a ready ad from being replaced by a new request. Unlike the banner
        // request, this one names no test device.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()

                    .tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }
}
