/*
 * Captures the portrait frame for saving. It first hides bgScrollView and clears the touch
 * selection, then hands a captured bitmap to frame.processCapturedBitmap. A retry toast is shown
 * when capture returns null or anything throws.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;
import android.widget.Toast;

class PortraitSaveClickListener implements View.OnClickListener {

    final Frame_portratirt frame;

	PortraitSaveClickListener(Frame_portratirt activity) {
        frame = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			// The scroller is hidden and the selection cleared before any capture.
			frame.bgScrollView.setVisibility(View.GONE);
			frame.touchListener.clearEdit();
			if (frame.captureFrame() != null) {
				// The null check and the processed bitmap come from two separate captureFrame
				// calls. An exception shows the retry toast too.
				frame.processCapturedBitmap(frame.captureFrame());
			} else {
				Toast.makeText(frame.getApplicationContext(), "Please try again...",
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Toast.makeText(frame.getApplicationContext(), "Please try again...",
					Toast.LENGTH_SHORT).show();
		}
    }
}
