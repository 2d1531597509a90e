package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

class ResetPanelClick implements View.OnClickListener {

	final PhotoFrame_land frame;

	ResetPanelClick(PhotoFrame_land frame)
	{
		this.frame = frame;
	}

	@Override
	public void onClick(View v) {
		// Unlike the show and hide panel buttons, this runs without the imageLoaded check.
		frame.touchListener.clearEdit();
		frame.bgScroll.setVisibility(View.GONE);
		frame.showRemoveDialog();
	}

}
