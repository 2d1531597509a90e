package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;
import android.widget.Toast;

class HidePanelApplyClick implements View.OnClickListener {

	final PhotoFrame_land frame;

	HidePanelApplyClick(PhotoFrame_land frame)
	{
		this.frame = frame;
	}

	@Override
	public void onClick(View v) {
		// Only when imageLoaded is set is the panel hidden and the font dialog opened; otherwise a
		// toast prompts.
		if(frame.imageLoaded)
        {
                frame.touchListener.clearEdit();
                frame.bgScroll.setVisibility(View.GONE);
                frame.showFontDialog();
        }
        else
        {
                Toast.makeText(frame.getApplicationContext(), "First Select Image From Gallery??", Toast.LENGTH_SHORT).show();
        } 
	}

}
