/*
 * Builds and shows a yes/no confirmation dialog for deleting the current PhotoShare image.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {

    final PhotoShare share;

	DeleteClickListener(PhotoShare activity) {
		share = activity;
	}

	@Override
	public void onClick(View v) {
		// A new builder is created on every click and kept in share.deleteDialog, so each click
		// makes a fresh dialog.
		share.deleteDialog = new AlertDialog.Builder(share);
		share.deleteDialog.setMessage("Are you sure want to Delete ?");
		share.deleteDialog.setCancelable(true);
		// Both button handlers get this listener so they can reach the PhotoShare screen through
		// parent.share.
		share.deleteDialog.setPositiveButton("Yes",
				new ConfirmDeleteListener(this));
		share.deleteDialog.setNegativeButton("No",
				new CancelDialogListener(this));
		AlertDialog alert = share.deleteDialog.create();
		alert.show();
	}

}
