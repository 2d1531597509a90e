/*
 * Button handler on the portrait frame screen. Once an image has been chosen (enabled), it ends
 * sticker editing and opens the font dialog; otherwise it shows a toast asking for a gallery
 * image.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;
import android.widget.Toast;

class ExportClickListener   implements View.OnClickListener {
    final   PhotoFrame_port frame;

    ExportClickListener(PhotoFrame_port photoEditor) {
        this.frame=photoEditor;
    }

    public void onClick(View v) {
        if (this.frame.enabled) {
            this.frame.touchListener.clearEdit();
            this.frame.showFontDialog();
            return;
        }
        Toast.makeText(this.frame.getApplicationContext(), "First Select Image From Gallery??", Toast.LENGTH_SHORT).show();
    }
}
