/*
 * Keeps one bitmap and one Matrix that maps bitmap space onto the view. setImageBitmap or
 * onSizeChanged centres the bitmap once; touches then add translations, scales and rotations to
 * that same matrix. points maps the corners and centre through the matrix, and both onDraw and the
 * hit tests use it, so handles stay on the transformed corners. DOWN chooses delete, SCALE or
 * DRAG, and the choice lasts until UP or CANCEL.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A movable sticker: its bitmap is drawn under its own matrix over the whole view. In edit mode a
 * border, a delete handle (top left) and a scale/rotate handle (bottom right) are drawn too.
 * Touches that hit neither the sticker nor a handle are not consumed, so stickers below get them.
 */
public class StickerView extends View {
	/**
	 * Gesture state: NONE between gestures, DRAG to move, SCALE to scale and rotate about the
	 * centre.
	 */
	private static final int NONE = 0, DRAG = 1, SCALE = 2;
	/**
	 * 14 dp in pixels, so 42 px at density 3; near grabs within 1.5 times this.
	 */
	private final float handleRadius;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Matrix matrix = new Matrix();
	private Bitmap bitmap;
	/**
	 * Set once place has positioned the bitmap. setImageBitmap clears it, so a new bitmap is
	 * placed afresh and the user's earlier transform is dropped.
	 */
	private boolean placed;
	private boolean inEdit;
	private StickerListener listener;
	private int mode = NONE;
	private float lastX, lastY;

	public StickerView(Context context) {
		super(context);
		handleRadius = 14 * context.getResources().getDisplayMetrics().density;
		// Width of the border and cross lines, in raw pixels.
		paint.setStrokeWidth(3);
	}

	public void setImageResource(int resId) {
		setImageBitmap(BitmapFactory.decodeResource(getResources(), resId));
	}

	public void setImageBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		placed = false;
		// While the view is still 0 by 0, place does nothing and onSizeChanged places the bitmap
		// later.
		place(getWidth(), getHeight());
		invalidate();
	}

	public void setOperationListener(StickerListener listener) {
		this.listener = listener;
	}

	public void setInEdit(boolean inEdit) {
		this.inEdit = inEdit;
		invalidate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		place(w, h);
	}

	/** Centres the bitmap once the view has a size, at most half the view wide or high. */
	private void place(int w, int h) {
		if (placed || bitmap == null || w == 0 || h == 0)
			return;
		// The scale never goes above 1: a 400x200 bitmap in a 1000x600 view gets min(1, 1.25, 1.5)
		// = 1, and a 2000x1000 bitmap gets min(1, 0.25, 0.3) = 0.25.
		float scale = Math.min(1f, Math.min(w / 2f / bitmap.getWidth(), h / 2f / bitmap.getHeight()));
		matrix.setScale(scale, scale);
		// Centres the scaled size: in that example the bitmap is 500x250 on screen, offset by
		// (250, 175).
		matrix.postTranslate((w - bitmap.getWidth() * scale) / 2, (h - bitmap.getHeight() * scale) / 2);
		placed = true;
	}

	/** The corners top left, top right, bottom right, bottom left, then the centre, on screen. */
	private float[] points() {
		float w = bitmap.getWidth(), h = bitmap.getHeight();
		// The handles use indices 0-1 (top left) and 4-5 (bottom right), and scaling uses 8-9
		// (centre).
		float[] p = { 0, 0, w, 0, w, h, 0, h, w / 2, h / 2 };
		matrix.mapPoints(p);
		return p;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap == null)
			return;
		canvas.drawBitmap(bitmap, matrix, null);
		if (!inEdit)
			return;
		float[] p = points();
		paint.setColor(Color.WHITE);
		// Each side runs from corner i to the next; % 8 wraps the fourth side back to the top
		// left.
		for (int i = 0; i < 8; i += 2)
			canvas.drawLine(p[i], p[i + 1], p[(i + 2) % 8], p[(i + 3) % 8], paint);
		paint.setColor(Color.RED);
		canvas.drawCircle(p[0], p[1], handleRadius, paint);
		paint.setColor(Color.BLUE);
		canvas.drawCircle(p[4], p[5], handleRadius, paint);
		paint.setColor(Color.WHITE);
		// Half-radius arms of the white cross on the delete handle.
		float d = handleRadius / 2;
		canvas.drawLine(p[0] - d, p[1] - d, p[0] + d, p[1] + d, paint);
		canvas.drawLine(p[0] - d, p[1] + d, p[0] + d, p[1] - d, paint);
	}

	private boolean near(float x, float y, float hx, float hy) {
		return Math.hypot(x - hx, y - hy) <= handleRadius * 1.5;
	}

	private boolean onSticker(float x, float y) {
		// The touch is mapped back into bitmap space, so the hit test follows rotation and scale.
		Matrix inverse = new Matrix();
		matrix.invert(inverse);
		float[] p = { x, y };
		inverse.mapPoints(p);
		return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (bitmap == null)
			return false;
		float x = event.getX(), y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			float[] p = points();
			// In edit mode the delete handle is tested before the scale handle and the body; a hit
			// consumes the DOWN without starting a gesture.
			if (inEdit && near(x, y, p[0], p[1])) {
				if (listener != null)
					listener.onDeleteClick();
				return true;
			}
			if (inEdit && near(x, y, p[4], p[5])) {
				mode = SCALE;
			} else if (onSticker(x, y)) {
				mode = DRAG;
				if (listener != null) {
					listener.onEdit(this);
					listener.onTop(this);
				}
			} else {
				return false;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == DRAG) {
				matrix.postTranslate(x - lastX, y - lastY);
			} else if (mode == SCALE) {
				float[] c = points();
				float cx = c[8], cy = c[9];
				// Scale and angle come from the finger's distance and direction to the centre
				// before and after the move: moving from 100 px to 120 px away scales by 1.2.
				float before = (float) Math.hypot(lastX - cx, lastY - cy);
				float scale = (float) Math.hypot(x - cx, y - cy) / before;
				float angle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx) - Math.atan2(lastY - cy, lastX - cx));
				// before is 0 only when the last point was exactly on the centre; the scale is
				// then skipped, but the rotation still applies because atan2 is defined at zero.
				if (before > 0)
					matrix.postScale(scale, scale, cx, cy);
				matrix.postRotate(angle, cx, cy);
			} else {
				// A MOVE with no gesture running, such as after a delete tap, is not consumed.
				return false;
			}
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mode = NONE;
			break;
		default:
			break;
		}
		// Only consumed events get here; the stored point gives the next MOVE its delta.
		lastX = x;
		lastY = y;
		return true;
	}
}
