/*
 * Ends edit mode on the selected sticker of the Frame_portratirt screen, if one is selected.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.ClearEditListener;

class PortraitClearEditListener implements ClearEditListener {
    final  Frame_portratirt frame;
    PortraitClearEditListener(Frame_portratirt activity) {
        this.frame=activity;
    }

    @Override
    public void clearEdit() {
        // With no sticker selected yet, there is nothing to clear, so the call does nothing.
        if (this.frame.selectedSticker != null) {
            this.frame.selectedSticker.setInEdit(false);
        }
    }
}
