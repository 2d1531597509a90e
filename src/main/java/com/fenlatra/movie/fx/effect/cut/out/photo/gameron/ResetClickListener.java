/*
 * Click handler that calls clearEdit, hides the background strip and opens the cut dialog on
 * Frame_portratirt.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

class ResetClickListener implements View.OnClickListener {

    final Frame_portratirt frame;

	ResetClickListener(Frame_portratirt activity) {
        frame = activity;
	}

	@Override
	public void onClick(View v) {
		// Unlike the gallery and background handlers, this one does not check the enabled flag.
		frame.touchListener.clearEdit();
		frame.bgScrollView.setVisibility(View.GONE);
		frame.showCutDialog();
	}
}
