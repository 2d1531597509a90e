/*
 * Clears edit mode on the PhotoFrame_land activity's active sticker when asked; if no sticker is
 * active, the call does nothing.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.ClearEditListener;

class PhotoFrameEditCallback implements ClearEditListener {

    final PhotoFrame_land activity;

    PhotoFrameEditCallback(PhotoFrame_land activity) {
        this.activity = activity;
    }

    @Override
    public void clearEdit() {
        if (activity.activeSticker != null) {
            activity.activeSticker.setInEdit(false);
        }
    }
}
