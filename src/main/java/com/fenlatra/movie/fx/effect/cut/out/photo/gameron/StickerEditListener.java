/*
 * Sticker callbacks for the portrait frame screen, bound to one StickerView. Delete drops that
 * sticker from the frame's stickers list and its container view. Edit moves the selection to the
 * touched sticker. Top reorders the list so the touched sticker comes last.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerListener;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerView;

class StickerEditListener   implements StickerListener {
    final   PhotoFrame_port frame;
    private final StickerView sticker;

    StickerEditListener(PhotoFrame_port photoEditor, StickerView sticker) {
        this.frame=photoEditor;
        this.sticker = sticker;
    }

    @Override
    public void onDeleteClick() {
        // Both the list and the container must be updated together, or a removed sticker would
        // linger in one of them.
        this.frame.stickers.remove(this.sticker);
        this.frame.stickerContainer.removeView(this.sticker);
    }

    @Override
    public void onEdit(StickerView stickerView) {
        // The previous selection loses edit mode first; this relies on selectedSticker already
        // being set when any sticker is edited.
        this.frame.selectedSticker.setInEdit(false);
        this.frame.selectedSticker = stickerView;
        this.frame.selectedSticker.setInEdit(true);
        // bringToFront raises the view within its parent, so the edited sticker draws above the
        // others.
        this.frame.selectedSticker.bringToFront();
    }

    // Moves the sticker to the end of the list
    @Override
    public void onTop(StickerView stickerView) {
        int i = this.frame.stickers.indexOf(stickerView);
        // Example: with the list as a, b, c, onTop(a) gives index 0, not 2, so a is removed and
        // appended, giving b, c, a; a sticker already last is left in place.
        if (i != this.frame.stickers.size() - 1) {
            this.frame.stickers.add((StickerView) this.frame.stickers.remove(i));
        }
    }
}
