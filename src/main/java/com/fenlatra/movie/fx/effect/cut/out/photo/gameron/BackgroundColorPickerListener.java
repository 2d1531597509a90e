/*
 * On OK from an AmbilWarna color dialog, stores the color in textBgColor and paints the editor
 * background with it; the alpha seek bar later reuses this stored color. Cancel changes nothing.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

	final PhotoFrame_land frame;

	BackgroundColorPickerListener(PhotoFrame_land frame)
	{
		this.frame = frame;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
		
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		frame.textBgColor = color;
		frame.textEditor.setBackgroundColor(color);
	}

}
