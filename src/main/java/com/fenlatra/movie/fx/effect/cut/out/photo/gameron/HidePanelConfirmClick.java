package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;
import android.widget.Toast;

class HidePanelConfirmClick implements View.OnClickListener {

	final PhotoFrame_land frame;

	HidePanelConfirmClick(PhotoFrame_land frame)
	{
		this.frame = frame;
	}

	@Override
	public void onClick(View v) {
		// The panel is hidden before the imageLoaded check, so it closes even when the sticker dialog
		// is refused.
		frame.bgScroll.setVisibility(View.GONE);
        if(frame.imageLoaded)
        {
                frame.touchListener.clearEdit();
                frame.showStickerDialog();
        }
        else
        {
                Toast.makeText(frame.getApplicationContext(), "First Select Image From Gallery??", Toast.LENGTH_SHORT).show();
        }
	}

}
