/*
 * Click handler that opens the font dialog on Frame_portratirt, but only when the screen's enabled
 * flag is set.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;
import android.widget.Toast;

class GalleryRequiredListener implements View.OnClickListener {

    final Frame_portratirt frame;

	GalleryRequiredListener(Frame_portratirt activity) {
        frame = activity;
	}

	@Override
	public void onClick(View v) {
		// When enabled, it calls clearEdit, hides the background strip and then calls
		// showFontDialog; otherwise it only shows a toast.
		if (frame.enabled) {
		
			frame.touchListener.clearEdit();
			frame.bgScrollView.setVisibility(View.GONE);
			frame.showFontDialog();
		} else {
			Toast.makeText(frame.getApplicationContext(),
					"First Select Image From Gallery??", Toast.LENGTH_SHORT).show();
		}
	}
}
