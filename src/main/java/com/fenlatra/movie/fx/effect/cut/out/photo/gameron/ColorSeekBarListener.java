/*
 * Uses a seek bar's progress as the alpha of the text editor background, keeping the red, green
 * and blue of the stored textBgColor. The start-touch and stop-touch callbacks are ignored.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.graphics.Color;
import android.widget.SeekBar;

class ColorSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	final PhotoFrame_land frame;

	ColorSeekBarListener(PhotoFrame_land frame)
	{
		this.frame = frame;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	/**
	 * Color.argb takes components from 0 to 255, so progress 128 over an opaque red textBgColor,
	 * 0xFFFF0000, gives 0x80FF0000.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// The progress value is used as the alpha of the text background color
		frame.textEditor.setBackgroundColor(Color.argb(progress, Color.red(frame.textBgColor), Color.green(frame.textBgColor), Color.blue(frame.textBgColor)));
	}

}
