/*
 * Click handler that sets the frame's backButton image to the moviebacklandscape19 drawable; it
 * keeps no state and changes nothing else.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

class BackdropLandscape19Click implements View.OnClickListener {

	final PhotoFrame_land frame;

	BackdropLandscape19Click(PhotoFrame_land frame)
	{
		this.frame = frame;
	}

	@Override
	public void onClick(View v) {
		frame.backButton.setImageResource(R.drawable.moviebacklandscape19);    
	}

}
