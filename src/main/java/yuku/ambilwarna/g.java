package yuku.ambilwarna;

import android.content.DialogInterface;

/**
 * Back key or a touch outside: tells the listener, as Cancel does.
 */
class g implements DialogInterface.OnCancelListener {

    final a dialog;

    g(a dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface di) {
        dialog.b.a(dialog);
    }
}
