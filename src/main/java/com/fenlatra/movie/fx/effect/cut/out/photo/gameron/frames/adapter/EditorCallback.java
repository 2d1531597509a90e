/*
 * Implemented by the editing screen; each grid adapter calls one of these methods from its click
 * handler.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter;

/**
 * What the editors' grids hand back: a picked text or background colour, a font path, a sticker
 * drawable.
 */
public interface EditorCallback {

	void onTextColorPicked(int color);

	void onBgColorPicked(int color);

	void onFontPicked(Object font);

	void addSticker(int res);
}
