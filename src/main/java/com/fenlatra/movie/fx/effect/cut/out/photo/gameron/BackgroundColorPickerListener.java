package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import yuku.ambilwarna.a;

class BackgroundColorPickerListener implements yuku.ambilwarna.i {

	final PhotoFrame_land frame;

	BackgroundColorPickerListener(PhotoFrame_land frame)
	{
		this.frame = frame;
	}

	@Override
	public void a(a dialog) {
		
	}

	@Override
	public void a(a dialog, int color) {
		// Stored in textBgColor so the alpha seek bar can reuse its RGB later.
		frame.textBgColor = color;
		frame.textEditor.setBackgroundColor(color);
	}

}
