/*
 * Button handler that ends sticker editing, captures the portrait frame as a bitmap and passes it
 * to saveBitmapAsync. A null capture shows a retry toast.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;
import android.widget.Toast;

class ProcessClickListener   implements View.OnClickListener {
    final   PhotoFrame_port frame;

    ProcessClickListener(PhotoFrame_port photoEditor) {
        this.frame=photoEditor;
    }

    public void onClick(View v) {
        // Any exception shows the same retry toast as a null capture.
        try {
            this.frame.touchListener.clearEdit();
            // captureFrame runs twice here: once for the null test and again to produce the bitmap
            // that is actually saved.
            if (this. frame.captureFrame() != null) {
                this.frame.saveBitmapAsync(this.frame.captureFrame());
                return;
            }
            Toast.makeText(this.frame.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
            return;
        } catch (Exception e) {
            Toast.makeText(this.frame.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
        }
    }
}
