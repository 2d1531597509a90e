package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

class Background13ClickListener implements View.OnClickListener {

    final PhotoFrame_land activity;

    Background13ClickListener(PhotoFrame_land activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Shows moviebacklandscape13 on backButton, replacing whatever image it had.
        activity.backButton.setImageResource(R.drawable.moviebacklandscape13);
    }
}
