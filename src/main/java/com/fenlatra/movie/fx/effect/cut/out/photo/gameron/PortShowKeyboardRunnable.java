/*
 * Asks the input method manager to show the soft keyboard for the portrait frame's editText. It
 * reaches the frame through the PortTextFocusListener that created it, and SHOW_IMPLICIT marks the
 * request as not made directly by the user.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class PortShowKeyboardRunnable  implements Runnable {
    final  PortTextFocusListener parent;

    PortShowKeyboardRunnable(PortTextFocusListener portTextFocusListener) {
        this.parent=portTextFocusListener;
    }

    public void run() {
        ((InputMethodManager)this.parent.frame.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.parent.frame.editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
