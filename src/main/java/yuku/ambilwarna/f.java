package yuku.ambilwarna;

import android.content.DialogInterface;

/**
 * Cancel button: tells the listener.
 */
class f implements DialogInterface.OnClickListener {

    final a dialog;

    f(a dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        dialog.b.a(dialog);
    }
}
