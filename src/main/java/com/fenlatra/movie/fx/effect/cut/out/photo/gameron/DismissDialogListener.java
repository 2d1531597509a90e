/*
 * Click handler that dismisses a single dialog given when it is constructed.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    /**
     * The dialog that this handler closes; it is fixed when the handler is built.
     */
    private final Dialog dialog;

    final PicSelcter_Images images;

	DismissDialogListener(PicSelcter_Images activity, Dialog dialog) {
        images = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
