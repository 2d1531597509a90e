/*
 * Highlights the alignment tab and moves the text editor one step through a three-state alignment
 * cycle kept in the shared alignState field. It also changes the tab icon on each step.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.Gravity;
import android.view.View;

class AlignmentTabClick implements View.OnClickListener {

	final PhotoFrame_land frame;

	AlignmentTabClick(PhotoFrame_land frame)
	{
		this.frame = frame;
	}

	@Override
	public void onClick(View v) {
		 // Every tab icon gets the plain background except alignIcon, which gets the highlight
		 // color; the other tab handlers follow the same pattern.
		 frame.keyboardIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
		 frame.stylesIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
         frame.fontColorIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
         frame.fontBgColorIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
         frame.alignIcon.setBackgroundResource(R.color.fnt_colros);
         frame.saveIcon.setBackgroundResource(R.drawable.fnt_dum_sncd);
	        
         // Cycles the text alignment: center -> left -> right -> center
         if(frame.alignState==1)
         {
                 // alignState holds the state: 1 center, 2 left, 3 right.
                 // Any other value changes nothing.
                 frame.alignState=2;
                 // Starting from 1, one click gives 2 with left gravity, a second gives 3 with
                 // right gravity, and a third returns to 1 with center.
                 frame.textEditor.setGravity(Gravity.LEFT);
                 frame.alignIcon.setImageResource(R.drawable.fnt_rgt_side);   
         }
         else if(frame.alignState==2)
         {
                 frame.alignState=3;
                 frame.textEditor.setGravity(Gravity.RIGHT);    
                 frame.alignIcon.setImageResource(R.drawable.fnt_lftside);       
         }
         else if(frame.alignState==3)
         {
                 frame.alignState=1;
                 frame.textEditor.setGravity(Gravity.CENTER);    
                 frame.alignIcon.setImageResource(R.drawable.fnt_cnter);       
         }   	    
	}

}
