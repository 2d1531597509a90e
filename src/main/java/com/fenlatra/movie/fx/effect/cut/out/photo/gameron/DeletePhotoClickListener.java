/*
 * Handles the DELETE button of the cut-photo dialog. If pendingName names an existing file, it
 * deletes the file, asks the media scanner to refresh, and shows a toast. It then closes both
 * dialogs. All of this runs inside one try, so an exception skips the remaining steps, including
 * the two dialog cancels.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

class DeletePhotoClickListener implements DialogInterface.OnClickListener {

    final PhotoOptionsClickListener owner;

    DeletePhotoClickListener(PhotoOptionsClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            if (new File(owner.adapter.activity.pendingName).isFile()) {
                new File(owner.adapter.activity.pendingName).delete();
                // The two version checks split devices exactly. API levels above 18 (KitKat and
                // later) rescan the single file, and levels below 19 rebroadcast media mounted for
                // all external storage, so each device sends one broadcast.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    owner.adapter.activity.sendBroadcast(new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(owner
                            .adapter.activity.pendingName))));
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    owner.adapter.activity.sendBroadcast(new Intent(
                            Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment
                            .getExternalStorageDirectory())));
                }
                Toast.makeText(owner.adapter.activity, "Creation deleted.", Toast.LENGTH_SHORT)
                        .show();
            }
            dialog.cancel();
            owner.adapter.activity.cutDialog.cancel();
        } catch (Exception ex) {
        }
    }
}
