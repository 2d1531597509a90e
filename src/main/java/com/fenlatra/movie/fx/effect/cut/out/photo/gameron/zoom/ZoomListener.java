/*
 * Receives ZoomController's report of which image edges reach the view and which controls should
 * be enabled.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.zoom;

public interface ZoomListener {

	void setTopBound(boolean set);

	void setRightBound(boolean set);

	void setLeftBound(boolean set);

	void setBottomBound(boolean set);

	void setMoveEnabled(boolean set);

	void setZoomEnabled(boolean set);

	void setResetEnabled(boolean set);
}
