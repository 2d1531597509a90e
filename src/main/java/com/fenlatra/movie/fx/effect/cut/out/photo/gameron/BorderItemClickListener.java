/*
 * Handles a tap on one border thumbnail by recording that file's absolute path on the landscape
 * frame. It then shows a cancelable dialog whose positive button places the photo as a sticker and
 * whose negative button goes to the delete handler. Both handlers reach the frame back through
 * this listener.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.app.AlertDialog;
import android.view.View;

import java.io.File;

class BorderItemClickListener   implements View.OnClickListener {
    final BorderImageAdapter adapter;
    final  int position;
    BorderItemClickListener(BorderImageAdapter adapter, int position) {
        this.adapter=adapter;
        this.position=position;
    }

    public void onClick(View v) {
        // fileName is shared state on the frame; SetPhotoClickListener reads it later to load the
        // bitmap, so it must be set before the dialog is shown.
        this.adapter.frame.fileName = new File((String) this.adapter.paths.get(this.position)).getAbsolutePath();
        // The builder is stored on the frame, so each tap replaces the previous one.
        this.adapter.frame.alertBuilder = new AlertDialog.Builder(this.adapter.frame);
        this.adapter.frame.alertBuilder.setMessage("Cut Photo");
        this.adapter.frame.alertBuilder.setCancelable(true);
        this.adapter.frame.alertBuilder.setPositiveButton("SET", new SetPhotoClickListener(this));
        this.adapter.frame.alertBuilder.setNegativeButton("DELETE", new LandscapeDeletePhotoClickListener(this));
        AlertDialog alertDialog = this.adapter.frame.alertBuilder.create();
        alertDialog.show();
    }
}
