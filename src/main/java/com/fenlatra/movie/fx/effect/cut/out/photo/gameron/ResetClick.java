/*
 * Click handler that only calls clearEdit on the frame's touchListener, with no checks and no
 * other changes.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

class ResetClick implements View.OnClickListener {

	final PhotoFrame_land frame;

	ResetClick(PhotoFrame_land frame)
	{
		this.frame = frame;
	}

	@Override
	public void onClick(View v) 
	{
		frame.touchListener.clearEdit();		
	}

}
