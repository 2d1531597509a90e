/*
 * Shows the saved JPEGs in a grid, newest first, rebuilding the grid's adapter every time the
 * screen resumes. It also keeps an interstitial loaded for showInterstitial, and loads one native
 * ad through MyWorksNativeAdListener, which is filled through Mainslash.fillAdView. The
 * interstitial listener and the grid adapter get the activity itself, so they can call back into
 * reloadWorks and showInterstitial.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

/**
 * Grid of the saved JPEGs, newest first; a tap opens PhotoShare.
 */
public class MyWorks extends Activity {

    UnifiedNativeAd nativeAd;
    private InterstitialAd interstitialAd;
    private GridView worksGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myworks);
        worksGrid = (GridView) findViewById(R.id.grd_works);
        // The empty view replaces the grid whenever the adapter has no items, which covers a
        // missing folder.
        worksGrid.setEmptyView(findViewById(R.id.txt_no_works));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new MyWorksAdClosedListener(this));
        // Loading starts at creation, so an ad may be ready by the first showInterstitial call.
        loadInterstitial();

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.ad_unit_id));
        builder.forUnifiedNativeAd(new MyWorksNativeAdListener(this));
        builder.withAdListener(new MyWorksAdFailedListener(this)).build().loadAd(new AdRequest.Builder().build());
    }

    /** Reloaded on every return, so a work deleted in PhotoShare leaves the grid. */
    @Override
    protected void onResume() {
        super.onResume();
        reloadWorks();
    }

    final void reloadWorks() {
        // A fresh adapter each time replaces the old one entirely, so no stale paths survive a
        // reload.
        WorksGridAdapter adapter = new WorksGridAdapter(this, this);
        // listFiles returns null when the folder is missing or is not a directory, and then the
        // grid stays empty.
        File[] files = new File(Environment.getExternalStorageDirectory() + getString(R.string.save_address)).listFiles();
        if (files != null) {
            // Names are the save time in milliseconds.
            Arrays.sort(files, Collections.reverseOrder());
            for (File file : files) {
                // Only names ending in lowercase ".jpg" are listed; ".JPG" and other files are
                // skipped.
                if (file.getName().endsWith(".jpg")) {
                    adapter.addPath(file.getAbsolutePath());
                }
            }
        }
        worksGrid.setAdapter(adapter);
    }

    final void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // With no ad ready, nothing is shown now and a load is started for the next call.
            loadInterstitial();
        }
    }

    final void loadInterstitial() {
        // No second request is made while one ad is already loaded.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        Mainslash.fillAdView(ad, adView, new MyWorksVideoLifecycleCallback(this));
    }
}
