/*
 * Sticker callbacks for stickers placed on the landscape frame screen. The frame is reached
 * through the chain of SetPhotoClickListener, BorderItemClickListener and the adapter. Edit
 * switches the frame's activeSticker, and delete removes the captured sticker from both
 * stickerList and sorterFrame.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerListener;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerView;

class StickerOperationListener  implements StickerListener {
    private final StickerView sticker;
    final SetPhotoClickListener parent;
    StickerOperationListener(SetPhotoClickListener setPhotoClickListener, StickerView imageStickerView) {
        this.parent=setPhotoClickListener;
        this.sticker = imageStickerView;
    }

    /**
     * Nothing happens here, so stickerList order never changes on this screen.
     */
    @Override
    public void onTop(StickerView stickerView) {
    }

    @Override
    public void onEdit(StickerView stickerView) {
        // activeSticker must be non-null; SetPhotoClickListener sets it whenever a sticker is
        // added.
        this.parent.parent.adapter.frame.activeSticker.setInEdit(false);
        this.parent.parent.adapter.frame.activeSticker = stickerView;
        this.parent.parent.adapter.frame.activeSticker.setInEdit(true);
        this.parent.parent.adapter.frame.activeSticker.bringToFront();
    }

    @Override
    public void onDeleteClick() {
        // This removes the sticker captured at construction, which is the one this listener was
        // attached to.
        this.parent.parent.adapter.frame.stickerList.remove(this.sticker);
        this.parent.parent.adapter.frame.sorterFrame.removeView(this.sticker);
    }
}
