/*
 * Calls reloadWorks on the MyWorks activity each time an ad this listener watches is closed.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import com.google.android.gms.ads.AdListener;

class MyWorksAdClosedListener extends AdListener {

    final MyWorks activity;

    MyWorksAdClosedListener(MyWorks activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.reloadWorks();
    }
}
