package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

class Background6ClickListener implements View.OnClickListener {

    final PhotoFrame_land activity;

    Background6ClickListener(PhotoFrame_land activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Shows moviebacklandscape6 on backButton, replacing whatever image it had.
        activity.backButton.setImageResource(R.drawable.moviebacklandscape6);
    }
}
