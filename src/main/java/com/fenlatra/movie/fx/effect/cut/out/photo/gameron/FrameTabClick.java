/*
 * Opens the color grid tab. It highlights fontColorIcon, hides the keyboard, shows secondGrid, and
 * hides fontList, bottomGrid and bottomLayout. It then builds a ColorAdapter over
 * FontConstants.colors and binds it to secondGrid.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.ColorAdapter;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.FontConstants;

class FrameTabClick implements View.OnClickListener {

	final PhotoFrame_land frame;

	FrameTabClick(PhotoFrame_land frame)
	{
		this.frame = frame;
	}

	@Override
	public void onClick(View v) 
	{
		 frame.keyboardIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
		 frame.stylesIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
         frame.fontColorIcon.setBackgroundResource(R.color.fnt_colros);
         frame.fontBgColorIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
         frame.alignIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
         frame.saveIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
         PhotoFrame_land.hideKeyboard(frame, frame.textEditor); 
           
         frame.fontList.setVisibility(View.GONE);
         frame.secondGrid.setVisibility(View.VISIBLE);  
         frame.bottomGrid.setVisibility(View.GONE);
		      
		 frame.bottomLayout.setVisibility(View.GONE);
		        
		 // Each click creates a new adapter and stores it in styleAdapter, replacing any earlier
		 // one; the frame is passed both as the context and as a further argument.
		 frame.styleAdapter = new ColorAdapter(frame, R.layout.stkcer_items, FontConstants.colors, frame);
		        	
		 frame.secondGrid.setAdapter(frame.styleAdapter);
	}

}
