/*
 * On OK from an AmbilWarna color dialog, sets the editor's text color directly and stores nothing,
 * unlike the background color listener, which keeps textBgColor.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

	final PhotoFrame_land frame;

	TextColorPickerListener(PhotoFrame_land frame)
	{
		this.frame = frame;
	}

	/**
	 * Only onOk acts; cancelling does nothing.
	 */
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
		
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		frame.textEditor.setTextColor(color);
	}

}
