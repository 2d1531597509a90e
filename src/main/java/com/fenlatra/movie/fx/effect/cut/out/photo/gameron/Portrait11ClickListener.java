/*
 * Click handler that sets the Frame_portratirt gallery button image to the movieeffectportait11
 * drawable, replacing whatever image it showed before.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

class Portrait11ClickListener implements View.OnClickListener {

    final Frame_portratirt frame;

	Portrait11ClickListener(Frame_portratirt activity) {
        frame = activity;
	}

	@Override
	public void onClick(View v) {
		frame.galleryButton.setImageResource(R.drawable.movieeffectportait11);
	}

}
