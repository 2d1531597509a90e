/*
 * Ad listener for the MyWorks screen whose load-failure callback does nothing, so a failed load
 * changes nothing.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import com.google.android.gms.ads.AdListener;

class MyWorksAdFailedListener extends AdListener {

    final MyWorks activity;

    MyWorksAdFailedListener(MyWorks activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
