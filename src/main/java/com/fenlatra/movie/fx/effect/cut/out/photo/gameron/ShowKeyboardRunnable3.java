package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable3  implements Runnable {
    final  TextFocusListener2 parent;

    ShowKeyboardRunnable3(TextFocusListener2 textFocusListener2) {
        this.parent=textFocusListener2;
    }

    /**
     * "input_method" is Context.INPUT_METHOD_SERVICE; flag 1 is SHOW_IMPLICIT.
     */
    public void run() {
        ((InputMethodManager)this.parent.frame.getSystemService("input_method")).showSoftInput(this.parent.frame.editText, 1);
    }
}
