package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.EditDoneListener;

class PhotoFrameEditCallback implements EditDoneListener {

    final PhotoFrame_land activity;

    PhotoFrameEditCallback(PhotoFrame_land activity) {
        this.activity = activity;
    }

    @Override
    public void onEditDone() {
        // activeSticker may be null; in that case the callback does nothing.
        if (activity.activeSticker != null) {
            activity.activeSticker.setInEdit(false);
        }
    }
}
