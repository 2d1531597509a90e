/*
 * Handles the "No" button of the delete dialog by cancelling that dialog.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final DeleteClickListener parent;

	CancelDialogListener(DeleteClickListener parent) {
        this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// cancel() also runs any cancel listener set on the dialog, which dismiss() would not.
		dialog.cancel();
	}
}
