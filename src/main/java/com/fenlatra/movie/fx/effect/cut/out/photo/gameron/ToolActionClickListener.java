package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

/**
 * Click handler whose only action is to call clearEdit on the Frame_portratirt touch listener.
 */
class ToolActionClickListener implements View.OnClickListener {

    final Frame_portratirt frame;

	ToolActionClickListener(Frame_portratirt activity) {
		super();
		frame = activity;
	}

	@Override
	public void onClick(View v) {
		frame.touchListener.clearEdit();
		
	}

}
