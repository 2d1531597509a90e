/*
 * Ad listener for the Mainslash screen whose load-failure callback does nothing, so a failed load
 * changes nothing here.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import com.google.android.gms.ads.AdListener;

class MainAdFailedListener extends AdListener {

    final Mainslash activity;

    MainAdFailedListener(Mainslash activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
