/*
 * Item click handler for the frame picker. It sets the chosen frame drawable as the portrait
 * screen's background image and closes the sticker dialog if it is open.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.View;
import android.widget.AdapterView;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.FontConstants;

class FrameItemClickListener   implements AdapterView.OnItemClickListener {
    final  PhotoFrame_port frame;

    FrameItemClickListener(PhotoFrame_port photoEditor) {
        this.frame=photoEditor;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position indexes FontConstants.frames directly, so the grid must list frames
        // in the same order and count as that array.
        this.frame.backgroundView.setImageResource(FontConstants.frames[position]);
        if (this.frame.stickerDialog.isShowing()) {
            this.frame.stickerDialog.dismiss();
        }
    }
}
