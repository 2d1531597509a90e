/*
 * Ends edit mode on the portrait frame screen's selected sticker, if there is one.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.ClearEditListener;

class PortClearEditListener  implements ClearEditListener {
    final PhotoFrame_port frame;

    PortClearEditListener(PhotoFrame_port frame) {
        this.frame = frame;
    }

    @Override
    public void clearEdit() {
        // Nothing may be selected yet, for example before any sticker is added, so the null case
        // is skipped.
        if (this.frame.selectedSticker != null) {
            this.frame.selectedSticker.setInEdit(false);
        }
    }
}
