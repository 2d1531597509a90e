/*
 * Click handler that opens the background strip on Frame_portratirt, but only once the screen's
 * enabled flag is set.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;
import android.widget.Toast;

class BackgroundRequiredListener implements View.OnClickListener {

    final Frame_portratirt frame;

	BackgroundRequiredListener(Frame_portratirt activity) {
        frame = activity;
	}

	@Override
	public void onClick(View v) {
		// When enabled, it first calls clearEdit on the touch listener and then shows
		// bgScrollView; when not enabled, it shows a short toast instead.
		if (frame.enabled) {
			frame.touchListener.clearEdit();
			frame.bgScrollView.setVisibility(View.VISIBLE);
		} else {
			Toast.makeText(frame.getApplicationContext(), "First Select Background...",
					Toast.LENGTH_SHORT).show();
		}
	}
}
