package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto;

/** What a StickerView reports to its screen. */
public interface StickerListener {
	/** The delete handle was touched. */
	void onDeleteClick();

	/** The sticker was touched: it becomes the one in edit mode. */
	void onEdit(StickerView stickerView);

	/** The sticker was touched: it moves to the top of the screen's list. */
	void onTop(StickerView stickerView);
}
