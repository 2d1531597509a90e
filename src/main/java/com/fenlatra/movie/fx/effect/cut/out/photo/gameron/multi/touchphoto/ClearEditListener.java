/*
 * One callback that ends sticker edit mode before a tool runs or the frame is saved.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto;

/** Takes the selected sticker out of edit mode, before a tool is used or the frame is saved. */
public interface ClearEditListener {
	void clearEdit();
}
