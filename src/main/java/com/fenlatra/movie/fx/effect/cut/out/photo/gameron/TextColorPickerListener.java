package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import yuku.ambilwarna.a;

class TextColorPickerListener implements yuku.ambilwarna.i {

	final PhotoFrame_land frame;

	TextColorPickerListener(PhotoFrame_land frame)
	{
		this.frame = frame;
	}

	/**
	 * Only the two-argument callback acts; this one does nothing.
	 */
	@Override
	public void a(a dialog) {
		
	}

	@Override
	public void a(a dialog, int color) {
		frame.textEditor.setTextColor(color);
	}

}
