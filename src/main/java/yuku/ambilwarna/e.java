package yuku.ambilwarna;

import android.content.DialogInterface;

/**
 * OK: hands the current colour to the listener.
 */
class e implements DialogInterface.OnClickListener {

    final a dialog;

    e(a dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        dialog.b.a(dialog, dialog.e());
    }
}
