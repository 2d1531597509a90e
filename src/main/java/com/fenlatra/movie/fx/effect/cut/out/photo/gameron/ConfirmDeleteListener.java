/*
 * Handles the "Yes" button of the delete dialog built by DeleteClickListener. It deletes the image
 * file at the PhotoShare imagePath, tells the media system that the file changed, and then closes
 * the screen.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {

    final DeleteClickListener parent;

	ConfirmDeleteListener(DeleteClickListener parent) {
        this.parent = parent;
	}

	@Override
	@SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialog, int which) {
		try {
			// The toast and the broadcasts happen only when the path names an existing file, but
			// finish() below runs either way.
			if (new File(parent.share.imagePath).isFile()) {
				new File(parent.share.imagePath).delete();
				// The two version checks never overlap: for SDK 19 and above a single-file scan is
				// sent, and for SDK 18 and below a mounted broadcast for the whole external
				// storage is sent.
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
					parent.share.sendBroadcast(new Intent(
							Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
							Uri.fromFile(new File(parent.share.imagePath))));
				}
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
					parent.share.sendBroadcast(new Intent(
							Intent.ACTION_MEDIA_MOUNTED, Uri
									.parse("file://"
											+ Environment
													.getExternalStorageDirectory())));

				}
				Toast.makeText(parent.share, "Creation deleted.", Toast.LENGTH_SHORT).show();
			}
			// The screen closes before the dialog is cancelled, so the user returns to the
			// previous screen.
			parent.share.finish();
			dialog.cancel();
		} catch (Exception e) {
		}
	}

}
