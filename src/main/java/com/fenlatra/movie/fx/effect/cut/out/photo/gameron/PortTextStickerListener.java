/*
 * Receives the callbacks of one text sticker made by PortAddTextClickListener and applies them to
 * the portrait frame reached through that parent. Delete drops the sticker, edit moves the single
 * edit selection, and top moves a sticker to the end of frame.stickers. Deletion acts on the
 * sticker bound at construction, while onEdit and onTop act on the StickerView passed in.
 * frame.stickers and stickerContainer are the same collections the adder fills.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerListener;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerView;

/**
 * Callbacks for text stickers on the portrait frame.
 */
class PortTextStickerListener implements StickerListener {
    /**
     * The sticker this listener was created for. onDeleteClick uses this field, since its callback
     * has no parameter.
     */
    private final StickerView sticker;
    final PortAddTextClickListener parent;
    PortTextStickerListener(PortAddTextClickListener portAddTextClickListener, StickerView sticker) {
        this.parent=portAddTextClickListener;
        this.sticker = sticker;
    }

    @Override
    public void onDeleteClick() {
        // Removed from both the list and the container so the two stay in step.
        this.parent.frame.stickers.remove(this.sticker);
        this.parent.frame.stickerContainer.removeView(this.sticker);
    }

    @Override
    public void onEdit(StickerView stickerView) {
        // Requires selectedSticker to be non-null. The old one leaves edit mode first, so only one
        // is in edit mode at a time.
        this.parent.frame.selectedSticker.setInEdit(false);
        this.parent.frame.selectedSticker = stickerView;
        this.parent.frame.selectedSticker.setInEdit(true);
        this.parent.frame.selectedSticker.bringToFront();
    }

    // Moves the sticker to the end of the list
    @Override
    public void onTop(StickerView stickerView) {
        // Only the list order changes here; the on-screen drawing order is raised by bringToFront
        // in onEdit.
        int i = this.parent.frame.stickers.indexOf(stickerView);
        // stickerView must be in stickers. E.g. [a,b,c] with a on top becomes [b,c,a]; a sticker
        // already last is not moved.
        if (i != this.parent.frame.stickers.size() - 1) {
            // size() is read after remove has shrunk the list, so in a three-item list the insert
            // index is 2, the new end.
            this.parent.frame.stickers.add(this.parent.frame.stickers.size(), (StickerView) this.parent.frame.stickers.remove(i));
        }
    }
}
