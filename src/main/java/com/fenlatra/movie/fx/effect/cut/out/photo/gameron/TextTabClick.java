/*
 * Opens the font list tab. prepareTextLayout highlights stylesIcon, hides the keyboard and leaves
 * only fontList visible. A new FontAdapter over the frame's fontPaths is then bound to fontList.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.FontAdapter;

class TextTabClick implements View.OnClickListener {

	final PhotoFrame_land frame;

	TextTabClick(PhotoFrame_land frame)
	{
		this.frame = frame;
	}

	@Override
	public void onClick(View v) 
	{
		// The layout is switched first, then the adapter is rebuilt on each click and stored in
		// fontAdapter.
		prepareTextLayout();
	    frame.fontAdapter=new FontAdapter(frame, R.layout.item_text,frame.fontPaths,frame);
	    frame.fontList.setAdapter(frame.fontAdapter);
	}

	private void prepareTextLayout() {
		frame.keyboardIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
		frame.stylesIcon.setBackgroundResource(R.color.fnt_colros);
        frame.fontColorIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
        frame.fontBgColorIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
        frame.alignIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
        frame.saveIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
        
        PhotoFrame_land.hideKeyboard(frame, frame.textEditor); 
        
        // Only fontList stays visible; both grids and bottomLayout are hidden.
        frame.fontList.setVisibility(View.VISIBLE);
        frame.secondGrid.setVisibility(View.GONE);  
        frame.bottomGrid.setVisibility(View.GONE);
		
        frame.bottomLayout.setVisibility(View.GONE);
	}

}
