/*
 * Turns touches into the selection. handleTouch sends DOWN to grab, which decides whether to start
 * a new shape, take a handle or move the whole shape; it sends MOVE to drag and closes a manual
 * path on UP. The selection lives in one PathInfo: drag rewrites its bounds and applyBounds
 * rebuilds its path from them. draw paints that path with a dashed outline whose phase another
 * thread advances. init must run before handleTouch, draw or the getters, because selected is null
 * until then.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.editor.DimenUtil;

/**
 * The selection of Cutter_View, in image coordinates (the view's unzoomed space, where the bitmap
 * sits centred). MANUAL draws a free-hand path that closes on release. RETANGULAR and CIRCLE move
 * with a drag inside and resize with a drag on one of the eight edge and corner handles; with no
 * shape yet, a drag spans a new one.
 */
public class CropTool {
	/** Grab reach and drawn radius of a handle, in units of the handle size. */
	private static final int GRAB = 24;
	private static final int HANDLE = 6;
	private DrawMode mode = DrawMode.RETANGULAR;
	private PathInfo selected;
	/**
	 * Scale for GRAB and HANDLE, in pixels; it is 1 until setHandleSize is called.
	 */
	private int handleSize = 1;
	private boolean dragging = false;
	/**
	 * Set on DOWN: true when this drag builds a fresh shape instead of editing the existing
	 * bounds.
	 */
	private boolean newShape = false;
	/**
	 * Point under the finger while an edge or corner is held; null when none is held or the whole
	 * shape moves.
	 */
	private PointF handle = null;
	/** Edges the current drag moves (all four: the selection moves) and where they started. */
	private boolean moveLeft, moveTop, moveRight, moveBottom;
	/**
	 * Bounds at DOWN; each MOVE recomputes the bounds from these and from downX/downY instead of
	 * adding up steps.
	 */
	private Rect start;
	private float downX, downY;
	/** Dash offset of the outline, advanced by advanceDashes from the timer thread. */
	private volatile float phase = 0;

	public void setMode(DrawMode mode) {
		this.mode = mode;
	}

	public DrawMode getMode() {
		return mode;
	}

	public void init() {
		Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
		stroke.setStyle(Paint.Style.STROKE);
		stroke.setColor(0xFFFFB300);
		Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
		fill.setStyle(Paint.Style.FILL);
		fill.setColor(0x4000B0FF);
		// A new PathInfo drops any earlier selection; the mode's ordinal is passed along with the
		// mode itself.
		selected = new PathInfo(new Path(), stroke, fill, mode.ordinal(), mode);
		handle = null;
	}

	public void setHandleSize(int handleSize) {
		this.handleSize = handleSize;
	}

	/**
	 * The event is in image coordinates; zoom shrinks the grab reach so handles keep their size on
	 * screen. True when the touch belongs to the selection.
	 */
	public boolean handleTouch(MotionEvent event, float zoom) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Only DOWN sets dragging, so MOVE events after a missed DOWN are ignored and the
				// caller is told the touch isn't the selection's.
				dragging = grab(x, y, zoom);
				break;
			case MotionEvent.ACTION_MOVE:
				if (dragging) {
					drag(x, y);
				}
				break;
			case MotionEvent.ACTION_UP:
				// On release a manual path closes back to its first point, and updateBounds then
				// runs on the finished path.
				if (dragging && mode == DrawMode.MANUAL) {
					selected.getPath().close();
					selected.updateBounds();
				}
				// dragging is not reset here, so isDragging stays true after UP until the next
				// DOWN.
				handle = null;
				break;
		}
		return dragging;
	}

	private boolean grab(float x, float y, float zoom) {
		downX = x;
		downY = y;
		// Manual mode always starts over; the other modes start over only when the current shape
		// fails hasShape.
		newShape = mode == DrawMode.MANUAL || !hasShape();
		if (newShape) {
			init();
			selected.setFirstX(x);
			selected.setFirstY(y);
			selected.setAnchorX(x);
			selected.setAnchorY(y);
			selected.getPath().moveTo(x, y);
			handle = new PointF(x, y);
			return true;
		}
		start = new Rect(selected.left, selected.top, selected.right, selected.bottom);
		// Reach in image units: handleSize 2 at zoom 2 gives 24*2/2 = 24 image px, which is 48 px
		// on screen.
		float reach = GRAB * handleSize / zoom;
		// The first handle within reach in index order wins, so on a tiny shape with overlapping
		// handles the lower indices take the touch.
		for (int i = 0; i < 9; i++) {
			PointF p = handlePoint(i);
			if (i != 4 && Math.hypot(x - p.x, y - p.y) < reach) {
				// Column and row pick the edges: i = 5 (right column, middle row) moves only the
				// right edge, and i = 8 moves the right and bottom edges.
				moveLeft = i % 3 == 0;
				moveRight = i % 3 == 2;
				moveTop = i / 3 == 0;
				moveBottom = i / 3 == 2;
				handle = p;
				return true;
			}
		}
		// No handle was hit, so a touch inside the shape moves all four edges together; a touch
		// outside is not taken.
		moveLeft = moveTop = moveRight = moveBottom = true;
		return selected.contains(x, y);
	}

	private void drag(float x, float y) {
		if (newShape) {
			// MANUAL extends the path, the others span from the anchor
			selected.addPoint(x, y);
			handle = new PointF(x, y);
			return;
		}
		// Offsets are measured from the DOWN position, not from the previous MOVE.
		int dx = Math.round(x - downX);
		int dy = Math.round(y - downY);
		int l = start.left + (moveLeft ? dx : 0);
		int r = start.right + (moveRight ? dx : 0);
		int t = start.top + (moveTop ? dy : 0);
		int b = start.bottom + (moveBottom ? dy : 0);
		// min/max let an edge pass its opposite: with left 50, right 100 and dx 80, l becomes 130,
		// giving left 100 and right 130.
		selected.setLeft(Math.min(l, r));
		selected.setRight(Math.max(l, r));
		selected.setTop(Math.min(t, b));
		selected.setBottom(Math.max(t, b));
		applyBounds();
		boolean moving = moveLeft && moveRight;
		// The handle uses the raw l, r, t, b, not the swapped values, so it stays under the
		// finger; a middle handle sits at the midpoint of its side.
		handle = moving ? null : new PointF(moveLeft ? l : moveRight ? r : (l + r) / 2f, moveTop ? t : moveBottom ? b : (t + b) / 2f);
	}

	/** Handle i sits in column i % 3 and row i / 3 of the bounds (0 left/top, 2 right/bottom); 4 is the centre. */
	private PointF handlePoint(int i) {
		// With bounds 0,0,100,50, i = 7 gives (50, 50), the bottom middle.
		return new PointF(selected.left + (selected.right - selected.left) * (i % 3) / 2f,
				selected.top + (selected.bottom - selected.top) * (i / 3) / 2f);
	}

	public boolean isDragging() {
		return dragging;
	}

	public PointF getHandle() {
		return handle;
	}

	public void applyBounds() {
		selected.rebuildPath();
	}

	public PathInfo getSelected() {
		return selected;
	}

	public Rect getBounds() {
		return selected.computeRect();
	}

	public Path getOutline() {
		return selected.getPath();
	}

	/** Big enough to cut: both sides over 10 px. */
	public boolean hasShape() {
		return selected.isBigEnough();
	}

	public boolean hasCutArea() {
		// True as soon as any path exists, even one too small for hasShape.
		return !selected.getPath().isEmpty();
	}

	public void draw(Canvas canvas, Context context) {
		Path path = selected.getPath();
		if (path.isEmpty()) {
			return;
		}
		// The fill goes down first, then the dashed outline over it.
		canvas.drawPath(path, selected.getFillPaint());
		Paint stroke = selected.getStrokePaint();
		// Dash length and stroke width are converted to pixels on every draw; phase is read once
		// here, so a step from advanceDashes shows on the next frame.
		float dash = DimenUtil.dpToPx(context.getResources(), 6);
		stroke.setStrokeWidth(DimenUtil.dpToPx(context.getResources(), 2));
		stroke.setPathEffect(new DashPathEffect(new float[]{dash, dash}, phase));
		canvas.drawPath(path, stroke);
		// Handles are drawn in exactly the case where grab tests them: a non-manual mode and a
		// shape that passes hasShape.
		if (mode != DrawMode.MANUAL && hasShape()) {
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(stroke.getColor());
			for (int i = 0; i < 9; i++) {
				PointF p = handlePoint(i);
				if (i != 4) {
					canvas.drawCircle(p.x, p.y, HANDLE * handleSize, paint);
				}
			}
		}
	}

	/** One step of the outline's marching dashes. */
	public void advanceDashes() {
		// Each step is 2 px; the phase keeps growing, and DashPathEffect uses it as an offset
		// along the repeating dash pattern.
		phase += 2;
	}
}
