package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;
import android.widget.Toast;

class ShowPanelClick implements View.OnClickListener {

	final PhotoFrame_land frame;

	ShowPanelClick(PhotoFrame_land frame)
	{
		this.frame = frame;
	}
	
	@Override
	public void onClick(View v) {
		// The panel opens only once imageLoaded is set; otherwise a toast asks for a gallery image
		// first.
		if(frame.imageLoaded)
        {
                frame.touchListener.clearEdit();
                frame.bgScroll.setVisibility(View.VISIBLE);
        }
        else
        {
                Toast.makeText(frame.getApplicationContext(), "First Select Image From Gallery??", Toast.LENGTH_SHORT).show();
        } 
	}

}
