/*
 * Outcome ZoomController reports for a touch event; the view zooms only on ZOOM_MORE or ZOOM_LESS.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.zoom;

public enum ZoomState {
	NONE, ZOOM_EQUAL, ZOOM_MORE, ZOOM_LESS
}
