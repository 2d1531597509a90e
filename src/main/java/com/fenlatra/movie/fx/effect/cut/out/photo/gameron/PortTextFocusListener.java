/*
 * Reacts to focus changes reported to it by posting a PortShowKeyboardRunnable to the portrait
 * frame's editText. That runnable then shows the keyboard, reaching the frame through this
 * listener's frame field.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

class PortTextFocusListener   implements View.OnFocusChangeListener {
    final  PhotoFrame_port frame;

    PortTextFocusListener(PhotoFrame_port photoEditor) {
        this.frame=photoEditor;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        // Runs on both gaining and losing focus; the request is posted to run after the focus
        // change is handled.
        this.frame.editText.post(new PortShowKeyboardRunnable(this));
    }
}
