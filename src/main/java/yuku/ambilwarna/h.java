package yuku.ambilwarna;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * First layout of the dialog view: places the cursors for the starting colour, paints the alpha
 * overlay, then stops listening.
 */
class h implements ViewTreeObserver.OnGlobalLayoutListener {

    final a dialog;
    final View view;

    h(a dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        dialog.a();
        if (dialog.o) {
            dialog.c();
            dialog.j();
        }
        dialog.b();
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
