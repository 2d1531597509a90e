/*
 * Handles delete, edit and bring-to-top events for one sticker, keeping the frame's stickerViews
 * list, photoContainer and selectedSticker in step.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerListener;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerView;

class PhotoStickerListener implements StickerListener {
  final Frame_portratirt frame;
  private final StickerView sticker;

  PhotoStickerListener(Frame_portratirt frame, StickerView sticker) {
    this.frame = frame;
    this.sticker = sticker;
  }

  @Override
  public void onDeleteClick() {
    // Removed from both places so the list and the container hold the same stickers.
    frame.stickerViews.remove(sticker);
    frame.photoContainer.removeView(sticker);
  }

  @Override
  public void onEdit(StickerView currentSticker) {
    // Assumes a sticker is already selected; the old one leaves edit mode before the new one
    // enters it.
    frame.selectedSticker.setInEdit(false);
    frame.selectedSticker = currentSticker;
    frame.selectedSticker.setInEdit(true);
    frame.selectedSticker.bringToFront();
  }

  @Override
  public void onTop(StickerView currentSticker) {
    int position = frame.stickerViews.indexOf(currentSticker);
    // Moves the sticker to the end, so [A, B, C] with A becomes [B, C, A]; a sticker that is
    // already last stays put.
    if (position != frame.stickerViews.size() - 1) {
      StickerView lastSticker = (StickerView) frame.stickerViews.remove(position);
      frame.stickerViews.add(frame.stickerViews.size(), lastSticker);
    }
  }
}
