package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;

class TextFocusListener2   implements View.OnFocusChangeListener {
    final  PhotoFrame_port frame;

    TextFocusListener2(PhotoFrame_port photoEditor) {
        this.frame=photoEditor;
    }

    public void onFocusChange(View paramView, boolean paramBoolean) {
        // Runs on both gaining and losing focus; the request is posted to run after the focus
        // change is handled.
        this.frame.editText.post(new ShowKeyboardRunnable3(this));
    }
}
