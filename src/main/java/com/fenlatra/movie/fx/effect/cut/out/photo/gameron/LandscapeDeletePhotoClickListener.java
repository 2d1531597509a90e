/*
 * Handles the dialog button that removes a saved creation. It reaches the file path and the
 * activity through parent.adapter.frame. It deletes the file, asks the media scanner to notice the
 * change, shows a toast and closes both this dialog and the frame's removeDialog. The parent chain
 * must be fully set, because a null anywhere in it lands in the catch and leaves both dialogs
 * open.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

/**
 * Negative "DELETE" button: deletes frame.fileName and asks the media index to refresh.
 */
class LandscapeDeletePhotoClickListener   implements DialogInterface.OnClickListener {
    /**
     * The only link to the activity; every field used below is read through it at click time, so a
     * change to frame.fileName before the click is honoured.
     */
    final BorderItemClickListener parent;

    LandscapeDeletePhotoClickListener(BorderItemClickListener borderItemClickListener) {
        this.parent=borderItemClickListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        // If anything throws, it is swallowed and neither dialog is closed.
        try {
            // Only an existing regular file is deleted; for any other path the dialogs just close.
            if (new File(this.parent.adapter.frame.fileName).isFile()) {
                new File(this.parent.adapter.frame.fileName).delete();
                // The two SDK checks are exact complements, so exactly one broadcast is sent: one
                // file on API 19 and up, all external storage below.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    this.parent.adapter.frame.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(this.parent.adapter.frame.fileName))));
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    // Below API 19, a media-mounted broadcast on the storage root asks for a
                    // rescan of all external storage rather than of one file.
                    this.parent.adapter.frame.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                // The toast appears after the delete call whatever that call returned.
                Toast.makeText(this.parent.adapter.frame, "Creation deleted.", Toast.LENGTH_SHORT).show();
            }
            dialog.cancel();
            this.parent.adapter.frame.removeDialog.cancel();
        } catch (Exception e) {
        }
    }
}
