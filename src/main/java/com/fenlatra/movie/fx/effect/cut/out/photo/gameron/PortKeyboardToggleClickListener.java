/*
 * Makes keyboardView the highlighted tab and flips the soft keyboard with toggleSoftInput: it is
 * shown with SHOW_FORCED, and HIDE_IMPLICIT_ONLY limits hiding to a keyboard that was shown
 * implicitly. Unlike the other tabs, it calls no hideKeyboard and changes no grid visibility, so
 * whichever grid was showing stays visible.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Highlights keyboardView and toggles the soft keyboard.
 */
class PortKeyboardToggleClickListener   implements View.OnClickListener {
    final  PhotoFrame_port frame;

    PortKeyboardToggleClickListener(PhotoFrame_port photoEditor) {
        this.frame=photoEditor;
    }

    public void onClick(View v) {
        this.frame.keyboardView.setBackgroundResource(R.color.fnt_colros);
        this.frame.stylesView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.fontColorView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.bgColorView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.alignView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.saveView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        ((InputMethodManager)this.frame.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
