/*
 * Handles delete, edit and bring-to-top events for one text sticker made by AddTextClickListener,
 * reaching the frame through that listener's frame field.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerListener;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerView;

class TextStickerListener implements StickerListener {
  final AddTextClickListener outer;
  private final StickerView sticker;

  TextStickerListener(AddTextClickListener outer, StickerView sticker) {
    this.outer = outer;
    this.sticker = sticker;
  }

  @Override
  public void onDeleteClick() {
    // The sticker leaves stickerViews and photoContainer together so neither keeps an entry the
    // other lacks.
    outer.frame.stickerViews.remove(sticker);
    outer.frame.photoContainer.removeView(sticker);
  }

  @Override
  public void onEdit(StickerView currentSticker) {
    // Needs a current selectedSticker, which leaves edit mode before currentSticker enters it and
    // is raised above its siblings.
    outer.frame.selectedSticker.setInEdit(false);
    outer.frame.selectedSticker = currentSticker;
    outer.frame.selectedSticker.setInEdit(true);
    outer.frame.selectedSticker.bringToFront();
  }

  @Override
  public void onTop(StickerView currentSticker) {
    int position = outer.frame.stickerViews.indexOf(currentSticker);
    // A sticker already last stays put; any other is removed and appended, so the list ends with
    // it.
    if (position != outer.frame.stickerViews.size() - 1) {
      StickerView lastSticker = (StickerView) outer.frame.stickerViews.remove(position);
      outer.frame.stickerViews.add(outer.frame.stickerViews.size(), lastSticker);
    }
  }
}
