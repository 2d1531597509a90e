/*
 * Saves the composed frame. It hides the background panel, clears the touch listener's edit state,
 * captures the frame as a bitmap and passes it to saveBitmap. A failure shows a retry toast.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;
import android.widget.Toast;

class SaveClick implements View.OnClickListener {

	final PhotoFrame_land frame;

	SaveClick(PhotoFrame_land frame)
	{
		this.frame = frame;
	}

	@Override
	public void onClick(View v) {
			try 
			{            
				frame.bgScroll.setVisibility(View.GONE);
				frame.touchListener.clearEdit();
				// A null capture or an exception saves nothing and shows a retry toast.
				if(frame.captureFrame()!=null)
			 	{
					// captureFrame is called a second time here, separately from the call in the
					// null check, and the bitmap from this call is the one saved.
					frame.saveBitmap(frame.captureFrame());
				}
				else
				{
					Toast.makeText(frame.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
				}           
			} 
			catch (Exception e) 
			{
				Toast.makeText(frame.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
			}
	}

}
