/*
 * Opens the background color tab. It highlights fontBgColorIcon, hides the keyboard, shows
 * bottomGrid and bottomLayout, and hides fontList and secondGrid. It then binds a
 * ColorPickerAdapter over FontConstants.colors to bottomGrid.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.ColorPickerAdapter;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.FontConstants;

class StickerTabClick implements View.OnClickListener {

	final PhotoFrame_land frame;

	StickerTabClick(PhotoFrame_land frame)
	{
		this.frame = frame;
	}

	@Override
	public void onClick(View v) {
		 frame.keyboardIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
		 frame.stylesIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
         frame.fontColorIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
         frame.fontBgColorIcon.setBackgroundResource(R.color.fnt_colros);
         frame.alignIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
         frame.saveIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
         PhotoFrame_land.hideKeyboard(frame, frame.textEditor); 
           
         frame.fontList.setVisibility(View.GONE);
         frame.secondGrid.setVisibility(View.GONE);  
         frame.bottomGrid.setVisibility(View.VISIBLE);
		  
         // Of the tab handlers here, only this one makes bottomLayout visible; FrameTabClick and
         // TextTabClick hide it.
         frame.bottomLayout.setVisibility(View.VISIBLE);
         
         
         // Each click builds a new adapter and stores it in colorAdapter, replacing the previous
         // one.
         frame.colorAdapter = new ColorPickerAdapter(frame, R.layout.stkcer_items, FontConstants.colors, frame);
		        	
		 frame.bottomGrid.setAdapter(frame.colorAdapter);
	}

}
