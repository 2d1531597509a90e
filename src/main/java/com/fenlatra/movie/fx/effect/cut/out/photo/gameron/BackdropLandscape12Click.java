/*
 * Binds one PhotoFrame_land at construction. Any click, whichever view sent it, sets that
 * activity's backButton to this class's fixed landscape backdrop, so repeated clicks change
 * nothing further.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

class BackdropLandscape12Click implements View.OnClickListener {

    final PhotoFrame_land activity;

    BackdropLandscape12Click(PhotoFrame_land activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Shows moviebacklandscape12 on backButton, replacing whatever image it had.
        activity.backButton.setImageResource(R.drawable.moviebacklandscape12);
    }
}
