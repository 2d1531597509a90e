/*
 * Keeps a zoom factor and a screen translation for an image. Zoom changes by fixed steps through
 * zoomIn and zoomOut, or by pinches that handleTouch classifies; pan accumulates separately.
 * computeTranslation turns zoom, a focus point or pinch pivot, and the stored offset into a
 * translation, then records the current zoom as previous, so it should follow each zoom change.
 * The state from the last handleTouch selects its shrinking path. Falling to minZoom or below
 * resets everything, and updateZoomListener reports edges and control availability.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.zoom;

import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

public class ZoomController {
	private float epsilon = .001f;

	private double scaleFactor, lastDistance;

	public void setMinZoom(float minZoom) {
		this.minZoom = minZoom;
	}

	/**
	 * zoomIn adds this step, e.g. 1.0 to 1.2.
	 */
	private float zoomStep = .2f;
	private boolean touchStarted = false;

	private float zoom = 1.0f;
	private boolean firstPinch = true;
	private PointF focusPoint = null;

	private ZoomListener zoomListener;

	private float previousZoom = 1.0f;
	private ZoomState state = ZoomState.NONE;
	private float minZoom;

	public void setZoomListener(ZoomListener zoomListener) {
		this.zoomListener = zoomListener;
	}

	public ZoomController() {
		scaleFactor = 1;
		anchor = new PointF(0, 0);
		minZoom = 0.2f;

	}

	private PointF anchor;
	private PointF pan = new PointF(0, 0);

	public void setAnchor(int x, int y) {
		anchor.x = x;
		anchor.y = y;
	}

	public void zoomIn() {
		previousZoom = zoom;
		zoom = zoom + zoomStep;
		if (focusPoint == null)
			focusPoint = anchor;
	}

	/**
	 * computeTranslation runs before the minimum check. With minimum 1.0, a zoom of 1.1 steps to
	 * 0.9 and resets to 1.0 with no offset or pan.
	 */
	public void zoomOut() {
		previousZoom = zoom;
		zoom = zoom - zoomStep;
		computeTranslation();
		if (zoom <= minZoom)
			reset();
		if (focusPoint == null)
			focusPoint = anchor;
	}

	public void reset() {
		zoom = 1.0f;
		previousZoom = 1.0f;
		scaledOffset = new PointF(0, 0);
		pan = new PointF(0, 0);
	}

	/**
	 * At zoom 1 every edge flag is cleared and only reset stays enabled. When zoomed, an edge is
	 * flagged when the rectangle reaches or passes that side of the view.
	 */
	public void updateZoomListener(RectF r, int measuredWidth, int measuredHeight) {

		if (zoomListener != null) {
			if (zoom == 1.0f) {
				zoomListener.setTopBound(false);
				zoomListener.setRightBound(false);
				zoomListener.setLeftBound(false);
				zoomListener.setBottomBound(false);
				zoomListener.setMoveEnabled(false);
				zoomListener.setResetEnabled(true);
				zoomListener.setZoomEnabled(false);
			} else {
				if (r.right < measuredWidth)
					zoomListener.setRightBound(false);
				else
					zoomListener.setRightBound(true);
				if (r.bottom >= measuredHeight)
					zoomListener.setBottomBound(true);
				else
					zoomListener.setBottomBound(false);
				if (r.left > 0)
					zoomListener.setLeftBound(false);
				else
					zoomListener.setLeftBound(true);

				if (r.top > 0)
					zoomListener.setTopBound(false);
				else
					zoomListener.setTopBound(true);

				zoomListener.setMoveEnabled(true);
				zoomListener.setResetEnabled(true);
				zoomListener.setZoomEnabled(true);
			}
		}

	}

	private PointF scaledOffset;

	public PointF computeTranslation() {
		PointF offset;
		if (focusPoint == null)
			offset = new PointF(0, 0);
		else {
			if (state == ZoomState.ZOOM_LESS) {
				// rr is the share of the remaining distance to minZoom covered by this step.
				// Example: previous 2.0, zoom 1.5 and min 1.0 give rr 0.5, so offset and pan are
				// halved. The NaN checks catch 0 times infinity.
				float prevLength = previousZoom - minZoom;
				float currentLength = previousZoom - zoom;

				float dividedLength = prevLength / currentLength;
				float rr = 1.0f / dividedLength;
				scaledOffset.x -= scaledOffset.x * rr;
				scaledOffset.y -= scaledOffset.y * rr;
				pan.x -= pan.x * rr;
				pan.y -= pan.y * rr;

				if (Float.isNaN(scaledOffset.x) || Float.isNaN(scaledOffset.y)) {
					scaledOffset.x = 0;
					scaledOffset.y = 0;
				}
				if (Float.isNaN(pan.x) || Float.isNaN(pan.y)) {
					pan.x = 0;
					pan.y = 0;
				}
				previousZoom = zoom;

				return new PointF(scaledOffset.x + pan.x, scaledOffset.y + pan.y);
			} else {
				offset = new PointF(0, 0);

				if (pivot != null) {
					offset.x = scaledOffset.x;
					offset.y = scaledOffset.y;

					// With a pivot, the stored offset shifts by -pivot * (zoom - previousZoom).
					// Example: pivot (100,50) going from 1.0 to 1.2 shifts by (-20,-10).
					float incrementalZoom = zoom - previousZoom + 1.0f;
					float shift_x = pivot.x - pivot.x * incrementalZoom;
					float shift_y = pivot.y - pivot.y * incrementalZoom;
					offset.x += shift_x;
					offset.y += shift_y;
				} else {
					// focus * (1 - zoom) keeps the focus point fixed on screen. Example: focus
					// (400,300) at zoom 1.5 gives (-200,-150).
					offset.x = focusPoint.x - focusPoint.x * zoom;
					offset.y = focusPoint.y - focusPoint.y * zoom;
				}

			}

			scaledOffset = new PointF(offset.x, offset.y);
			previousZoom = zoom;
			return new PointF(scaledOffset.x + pan.x, scaledOffset.y + pan.y);
		}
		return offset;
	}

	private boolean multiTouch = false;
	private PointF pivot = null;

	/**
	 * The first pinch sets the focus at the two-finger midpoint. Later pinches turn the midpoint
	 * into a pivot by adding the absolute translation and dividing by zoom.
	 */
	private void updatePivot(MotionEvent event) {
		multiTouch = true;
		float x0 = event.getX(1);
		float x1 = event.getX(0);
		float y0 = event.getY(1);
		float y1 = event.getY(0);

		float midX = (x0 + x1) / 2.0f;
		float midY = (y0 + y1) / 2.0f;

		if (focusPoint == null) {
			focusPoint = new PointF(midX, midY);
		} else {
			if (pivot != null)
				focusPoint = pivot;
			PointF translation = computeTranslation();
			pivot = new PointF((midX + Math.abs(translation.x)) / zoom, (midY + Math.abs(translation.y)) / zoom);

		}
	}

	public ZoomState handleTouch(MotionEvent event) {
		state = classifyGesture(event);
		return state;
	}

	private ZoomState classifyGesture(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			touchStarted = true;
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// The pivot is taken once per touch; while multiTouch is unset, multi-pointer moves
			// only report ZOOM_EQUAL.
			if (!multiTouch && event.getPointerCount() > 1) {
				if (touchStarted) {
					updatePivot(event);
					touchStarted = false;
				}
				return ZoomState.ZOOM_EQUAL;
			} else if (multiTouch && event.getPointerCount() != 2) {
				return ZoomState.ZOOM_EQUAL;
			} else if (multiTouch && event.getPointerCount() == 2) {
				// The first two-pointer move only clears firstPinch and records the distance that
				// the next move is compared against.
				if (firstPinch) {
					firstPinch = false;
					lastDistance = pointerDistance(event);
					return ZoomState.ZOOM_EQUAL;
				}
				double lastDist = lastDistance;
				lastDistance = pointerDistance(event);
				// The ratio of finger distances scales zoom. Example: 200 to 210 px multiplies
				// zoom by 1.05.
				scaleFactor = lastDistance / lastDist;
				zoom *= getClampedScale();
				if (zoom <= minZoom) {
					reset();

					return ZoomState.NONE;
				}
				// The direction comes from the distances even when getClampedScale returned 1 and
				// zoom stayed the same.
				if (lastDist < lastDistance) {
					return ZoomState.ZOOM_MORE;
				} else
					return ZoomState.ZOOM_LESS;
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// Lifting the last finger ends the pinch so the next one starts with a fresh distance.
			if (multiTouch) {
				multiTouch = false;
				firstPinch = true;
				return ZoomState.NONE;
			}
		}

		return ZoomState.NONE;

	}

	private double pointerDistance(MotionEvent event) {
		double dx = event.getX(1) - event.getX(0);
		double dy = event.getY(1) - event.getY(0);

		return Math.sqrt(dx * dx + dy * dy);
	}

	// Scale steps outside (0.9, 1.1] are treated as no change
	public double getClampedScale() {
		if (!(scaleFactor <= 0.9f) && !(scaleFactor > 1.1f))
			return scaleFactor;
		return 1;
	}

	public float getZoom() {
		return zoom;
	}

	/**
	 * Pan is added on top of the zoom offset in computeTranslation.
	 */
	public void panHorizontal(int x) {
		pan.x += x;

	}

	public void panVertical(int y) {
		pan.y += y;
	}

}
