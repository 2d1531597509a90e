package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.inputmethod.InputMethodManager;

class PortShowKeyboardRunnable  implements Runnable {
    final  PortTextFocusListener parent;

    PortShowKeyboardRunnable(PortTextFocusListener portTextFocusListener) {
        this.parent=portTextFocusListener;
    }

    /**
     * "input_method" is Context.INPUT_METHOD_SERVICE; flag 1 is SHOW_IMPLICIT.
     */
    public void run() {
        ((InputMethodManager)this.parent.frame.getSystemService("input_method")).showSoftInput(this.parent.frame.editText, 1);
    }
}
