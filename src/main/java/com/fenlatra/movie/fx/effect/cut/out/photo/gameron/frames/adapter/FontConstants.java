/*
 * Holds the shared arrays the editor grids read: colours for both colour grids, sticker drawables
 * for the sticker grid and portrait frames. Each array index is the adapter position, so
 * reordering an array reorders its grid.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter;

import android.graphics.Color;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.R;

/**
 * The first two colours are found by value, as ColorDialogTest finds them with parseColor, so
 * changing either value changes which swatch acts as a marker.
 */
public class FontConstants {

	/**
	 * Text and background colours. #123123 opens the free picker for text and means "no
	 * background" for the background; #f2f1f0 opens the free picker for the background.
	 */
	public static final int[] colors = { Color.parseColor("#123123"), Color.parseColor("#f2f1f0"),
			Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN,
			Color.MAGENTA, Color.GRAY, Color.parseColor("#FF9800"), Color.parseColor("#9C27B0"),
			Color.parseColor("#E91E63"), Color.parseColor("#795548"), Color.parseColor("#009688"),
			Color.parseColor("#1A237E"), Color.parseColor("#FFC107") };

	/**
	 * Sticker drawable ids in grid order; StickerGridAdapter passes the picked id to addSticker.
	 */
	public static final int[] stickerIds = { R.drawable.sticker_1, R.drawable.sticker_2,
			R.drawable.sticker_3, R.drawable.sticker_4, R.drawable.sticker_5, R.drawable.sticker_6,
			R.drawable.sticker_7, R.drawable.sticker_8 };

	/** The portrait frames of PhotoFrame_port's frame grid. */
	public static final int[] frames = { R.drawable.movieeffectportait1,
			R.drawable.movieeffectportait2, R.drawable.movieeffectportait3,
			R.drawable.movieeffectportait4, R.drawable.movieeffectportait5,
			R.drawable.movieeffectportait6, R.drawable.movieeffectportait7,
			R.drawable.movieeffectportait8, R.drawable.movieeffectportait9,
			R.drawable.movieeffectportait10, R.drawable.movieeffectportait11,
			R.drawable.movieeffectportait12, R.drawable.movieeffectportait13,
			R.drawable.movieeffectportait14, R.drawable.movieeffectportait15,
			R.drawable.movieeffectportait16, R.drawable.movieeffectportait17,
			R.drawable.movieeffectportait18, R.drawable.movieeffectportait19,
			R.drawable.movieeffectportait20 };
}
