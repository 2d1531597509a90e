/*
 * Builds a send intent for the JPEG at the PhotoShare screen's imagePath and starts it from that
 * screen through the system chooser.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * Sends the shown work to another app, through the chooser.
 */
class SharePhotoClickListener implements View.OnClickListener {

    final PhotoShare share;

    SharePhotoClickListener(PhotoShare activity) {
        share = activity;
    }

    @Override
    public void onClick(View v) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/jpeg");
        // The file Uri is built from imagePath when the button is tapped, so the path must already
        // be set by then.
        send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(share.imagePath)));
        share.startActivity(Intent.createChooser(send, "Share Image"));
    }
}
