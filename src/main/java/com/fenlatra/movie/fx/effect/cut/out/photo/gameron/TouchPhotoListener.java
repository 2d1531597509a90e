/*
 * Reacts to gestures on one sticker added by ApplyCutClickListener, reaching the activity through
 * the owner chain. An edit event moves edit mode and front position to the tapped sticker. A
 * delete removes this listener's own sticker from both the list and the container.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerListener;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerView;

class TouchPhotoListener implements StickerListener {

    private final StickerView touchPhoto;
    final ApplyCutClickListener owner;

    TouchPhotoListener(ApplyCutClickListener owner, StickerView touchPhoto) {
        this.owner = owner;
        this.touchPhoto = touchPhoto;
    }

    @Override
    public void onTop(StickerView sticker) {
    }

    @Override
    public void onEdit(StickerView sticker) {
        // selectedSticker is used without a null check, so it must already be set before any edit
        // event arrives.
        owner.owner.adapter.activity.selectedSticker.setInEdit(false);
        owner.owner.adapter.activity.selectedSticker = sticker;
        owner.owner.adapter.activity.selectedSticker.setInEdit(true);
        owner.owner.adapter.activity.selectedSticker.bringToFront();
    }

    @Override
    public void onDeleteClick() {
        // Removing from the list and from the container together keeps the two in step for this
        // sticker.
        owner.owner.adapter.activity.stickerViews.remove(touchPhoto);
        owner.owner.adapter.activity.photoContainer.removeView(touchPhoto);
    }
}
