/*
 * Turns the typed text into a movable sticker. If the editor is empty it only shows a toast.
 * Otherwise it ends text editing, captures the editor as a bitmap and wraps that bitmap in a
 * StickerView with a LandscapeTextStickerListener. It then adds the sticker to sorterFrame and
 * stickerList, makes it the active sticker and closes fontDialog.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerView;

class AddTextClick implements View.OnClickListener {

	final PhotoFrame_land frame;

	AddTextClick(PhotoFrame_land frame)
	{
		this.frame = frame;
	}

	@Override
	public void onClick(View v) 
	{
		// A string of length zero is rejected before any state changes, so the dialog stays open
		// and nothing is added.
		if(frame.textEditor.getText().toString().length()==0)
		{
			Toast.makeText(frame, "Please Add Text", Toast.LENGTH_SHORT).show();
		}
		else
		{
			if(frame.firstFocus)
    			frame.firstFocus=false;
			
			// Editing is switched off, the keyboard is hidden and every tab icon is reset, with
			// only saveIcon highlighted, before the editor is captured.
			frame.textEditor.setFocusableInTouchMode(false);
			frame.textEditor.setFocusable(false);
			frame.textEditor.clearFocus();
			frame.keyboardIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
			frame.stylesIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
			frame.fontColorIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
			frame.fontBgColorIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
			frame.alignIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
			frame.saveIcon.setBackgroundResource(R.color.fnt_colros);
			PhotoFrame_land.hideKeyboard(frame, frame.textEditor);
    
			// The rendered text becomes a movable sticker on the frame
			final StickerView touchView=new StickerView(frame);
			touchView.setImageBitmap(PhotoFrame_land.captureView(frame.textEditor));
         
         	touchView.setOperationListener(new LandscapeTextStickerListener(this, touchView));      
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            touchView.setLayoutParams(new FrameLayout.LayoutParams(200, 200,Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL));    
            frame.sorterFrame.addView(touchView,layoutParams);          
            // The sticker is tracked in stickerList as well as in the view tree, and
            // setActiveSticker runs only after both.
            frame.stickerList.add(touchView);
            frame.setActiveSticker(touchView);
            
            frame.fontDialog.dismiss();
		}
	}

}
