/*
 * A view that draws a bitmap centred in itself under ZoomController's translate-and-scale, draws
 * the crop tool's shape over it, and shows a magnified circle around the crop tool's handle. Each
 * touch goes first to ZoomController. A pinch step refreshes the zoom listener, a ZOOM_EQUAL
 * result drops the event, and any other result maps the event into image coordinates for the crop
 * tool, where unhandled moves pan the image when zoomed. A redraw timer runs every 20 ms from
 * construction. A dash timer runs every 200 ms while a rectangle or circle selection rests.
 * getBitmapFromPath exports the selection as a trimmed bitmap with everything outside the outline
 * cleared.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.editor.DimenUtil;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.editor.MathUtils;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.editor.PointRotator;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.zoom.ZoomController;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.zoom.ZoomListener;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.zoom.ZoomState;

import java.util.Timer;

@SuppressLint("WrongCall")
public class Cutter_View extends View {
	private ZoomController zoomController;
	private ZoomListener zoomListener;
	/**
	 * Image being cut; computeCenterOffset and most drawing and export steps need it non-null.
	 */
	private Bitmap bitmap;
	CropTool cropTool;
	private Timer redrawTimer;
	private PointF lastTouch = null;
	private Timer dashTimer;
	long lastDrawTime = System.currentTimeMillis();

	public Cutter_View(Context context) {
		super(context);
		initView();
	}

	public Cutter_View(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public Cutter_View(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	@SuppressLint("NewApi")
	public Cutter_View(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView();
	}

	public Bitmap getBmp() {
		return bitmap;
	}

	public DrawMode getDrawMode() {
		return cropTool != null ? cropTool.getMode() : null;
	}

	public boolean hasCutArea() {
		return cropTool.hasShape();
	}

	/**
	 * Reinitialises the crop tool for the new mode and stops the dash timer. For rectangle and
	 * circle modes with a bitmap, it seeds a selection over the middle half of the image and
	 * restarts the timer.
	 */
	public void setDrawMode(DrawMode mode) {
		this.cropTool.setMode(mode);
		this.cropTool.init();
		cancelDashTimer();
		if ((mode == DrawMode.RETANGULAR || mode == DrawMode.CIRCLE) && bitmap != null) {
			Point corner = computeCenterOffset(getMeasuredWidth(), getMeasuredHeight());
	
			// The selection spans 25% to 75% of each side, e.g. 100..300 by 75..225 for a 400x300
			// bitmap.
			int newLeft = (int) (0.25f * bitmap.getWidth());
			int newRight = (int) (0.75f * bitmap.getWidth());
			int newTop = (int) (0.25f * bitmap.getHeight());
			int newBottom = (int) (0.75f * bitmap.getHeight());
			// Each edge is (centre offset + edge) / zoom - translation / zoom. For an 800x600 view
			// at zoom 1 with no translation, corner is (200,150), so the box becomes 300..500 by
			// 225..375, the middle half of the centred image.
			int corner_x1 = (int) (corner.x / zoomController.getZoom() + newLeft / zoomController.getZoom());
			int corner_x2 = (int) (corner.x / zoomController.getZoom() + newRight / zoomController.getZoom());
			int corner_y1 = (int) (corner.y / zoomController.getZoom() + newTop / zoomController.getZoom());
			int corner_y2 = (int) (corner.y / zoomController.getZoom() + newBottom / zoomController.getZoom());
			PointF translation = zoomController.computeTranslation();
	
			cropTool.getSelected().setLeft((int) (corner_x1 - translation.x / zoomController.getZoom()));
			cropTool.getSelected().setRight((int) (corner_x2 - translation.x / zoomController.getZoom()));
			cropTool.getSelected().setTop((int) (corner_y1 - translation.y / zoomController.getZoom()));
			cropTool.getSelected().setBottom((int) (corner_y2 - translation.y / zoomController.getZoom()));
			cropTool.applyBounds();
			startDashTimer();
	
		}
		invalidate();
	}

	private void cancelDashTimer() {
		if (dashTimer != null) {
			dashTimer.cancel();
			dashTimer = null;
		}

	}

	/**
	 * Cancels both timers. A cancelled Timer cannot be scheduled again, and the redraw timer is
	 * created only in initView, so periodic redraws do not come back after this call; the dash
	 * timer is recreated by startDashTimer.
	 */
	public void stopTimers() {
		cancelDashTimer();
		if (redrawTimer != null) {
			redrawTimer.cancel();
			redrawTimer = null;
		}

	}

	/**
	 * Reports the full bitmap rectangle, in bitmap pixels, and the view size so the listener can
	 * update edge flags; does nothing until both controller and bitmap exist.
	 */
	private void updateCropBounds() {
		if (zoomController != null && bitmap != null) {
			zoomController.updateZoomListener(
					new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), this.getMeasuredWidth(),
					this.getMeasuredHeight());
		}
	}

	/**
	 * A minimum zoom of 1.0 keeps zoom-outs from going below the unscaled image. zoomListener is
	 * still null during construction, so setZoomControl must supply it later.
	 */
	private void initView() {
		zoomController = new ZoomController();
		zoomController.setMinZoom(1.0f);
		zoomController.setZoomListener(zoomListener);
		cropTool = new CropTool();
		cropTool.init();
		cropTool.setHandleSize(DimenUtil.dpToPx(getResources(), 1f));
		redrawTimer = new Timer();
		// Starts at once and repeats every 20 ms until stopTimers.
		redrawTimer.schedule(new InvalidateTask(this), 0, 20);
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		// Ending the gesture forgets the pan anchor so the next drag starts from its own first
		// point.
		if (action == MotionEvent.ACTION_UP)
			lastTouch = null;
		ZoomState state = zoomController.handleTouch(event);
		// Only real pinch steps refresh bounds here. ZOOM_EQUAL events are dropped, so the crop
		// tool never sees the pinch's moves.
		if (state == ZoomState.ZOOM_LESS || state == ZoomState.ZOOM_MORE) {
			updateCropBounds();
			invalidate();
		} else if (state != ZoomState.ZOOM_EQUAL) {
	
			// Screen coordinates are saved first because setLocation below overwrites the event's
			// position, and panning works in screen pixels.
			float oldX = event.getX();
			float oldY = event.getY();
	
			PointF p = toImageCoords(event.getX(), event.getY());
			event.setLocation(p.x, p.y);
	
			boolean handledByCrop = cropTool.handleTouch(event, zoomController.getZoom());
			if (!handledByCrop && action == MotionEvent.ACTION_MOVE) {
				// The first unhandled move only records where the drag started; later moves pan by
				// the difference.
				if (lastTouch == null) {
					lastTouch = new PointF(oldX, oldY);
				} else {
					// At zoom 1 nothing pans and lastTouch stays at the drag's first point.
					if (zoomController.getZoom() != 1.0) {
						zoomController.panHorizontal((int) (oldX - lastTouch.x));
						zoomController.panVertical((int) (oldY - lastTouch.y));
						lastTouch = new PointF(oldX, oldY);
					}
				}
			}
			this.invalidate();
	
			// The dash timer restarts when a crop drag ends and is cancelled when a new drag begins.
			if (action == MotionEvent.ACTION_UP && cropTool.isDragging()) {
				startDashTimer();
			} else if (action == MotionEvent.ACTION_DOWN && cropTool.isDragging()) {
				cancelDashTimer();
			}
	
		}
		// Consuming every event, including ACTION_DOWN, keeps Android delivering the rest of the
		// gesture to this view.
		return true;
	}

	private void startDashTimer() {

		// The null check stops a second timer from stacking on a running one.
		if (dashTimer == null) {
			dashTimer = new Timer();
			dashTimer.schedule(new TickTask(this), 0, 200); // initial
																// delay 0 ms,
																// repeat
																// interval 200
																// ms
		}
	}

	/**
	 * Inverts onDraw's translate-then-scale (screen = translation + zoom * p). Example: zoom 2 and
	 * translation (-100,-50) map a touch at (300,250) to (200,150).
	 */
	private PointF toImageCoords(float x, float y) {
		float z = this.zoomController.getZoom();
		PointF translation = this.zoomController.computeTranslation();
		return new PointF((x - translation.x) / z, (y - translation.y) / z);
	}

	/**
	 * Only stores the reference; no redraw or zoom-bound update happens here.
	 */
	public void setImageBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	/**
	 * Rebuilt on every onDraw to place the bitmap at its centring offset.
	 */
	Matrix drawMatrix;

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		lastDrawTime = System.currentTimeMillis();
		if (zoomController != null && bitmap != null) {
			// The bitmap and crop shape share the zoomed transform so they stay aligned. The
			// magnifier is drawn after restore so its size does not change with zoom.
			canvas.save();
			// computeTranslation also stores the offset and the current zoom as the previous zoom
			// inside the controller.
			PointF zoomTranslate = this.zoomController.computeTranslation();
			canvas.translate(zoomTranslate.x, zoomTranslate.y);
			canvas.scale(this.zoomController.getZoom(), this.zoomController.getZoom());
			// The view centre becomes the focus that button zooms use when no pinch focus exists.
			this.zoomController.setAnchor(this.getMeasuredWidth() / 2, this.getMeasuredHeight() / 2);
			drawMatrix = new Matrix();
			Point corner = computeCenterOffset(canvas.getWidth(), canvas.getHeight());
			drawMatrix.setTranslate(corner.x, corner.y);

			canvas.drawBitmap(bitmap, drawMatrix, null);

			if (cropTool != null) {
				cropTool.draw(canvas, this.getContext());
			}
			canvas.restore();
			drawCropHandle(canvas, zoomTranslate, corner);

		}
	}

	/**
	 * Draws a circular magnifier in a top corner showing the image around the crop handle. It is
	 * skipped when the crop tool reports no handle.
	 */
	private void drawCropHandle(Canvas canvas, PointF zoomTranslate, Point corner) {
		PointF center_point = cropTool.getHandle();
		if (center_point != null) {
			// When the handle sits in the left 40% and top half, the magnifier moves to the right
			// edge so it does not cover the handle.
			boolean onLeft = center_point.x < canvas.getWidth() * 0.4 && center_point.y < canvas.getHeight() * .5;
			// Radius is 17.5% of the shorter side, e.g. 140 px on a 1000x800 canvas.
			int handleWidth = (int) (Math.min(canvas.getWidth(), canvas.getHeight()) * .35f * 0.5f);

			int border_rect_x = DimenUtil.dpToPx(getResources(), 10);
			int border_rect_y = DimenUtil.dpToPx(getResources(), 10);
			int white_point_r = DimenUtil.dpToPx(getResources(), 5);
			int border_width = DimenUtil.dpToPx(getResources(), 2);
			if (onLeft) {
				border_rect_x = canvas.getWidth() - border_rect_x - handleWidth * 2;
			}

			BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
			Paint paint = new Paint();
			paint.setShader(shader);
			Matrix shaderMatrix = new Matrix();
			float zoom = this.zoomController.getZoom();
			float scaler = zoom * 2.5f;

			// Shifts the bitmap so that its pixel under the handle, the handle minus the centring
			// offset, lands on the magnifier's centre.
			float dx = corner.x - center_point.x + handleWidth * 1 + border_rect_x;
			float dy = corner.y - center_point.y + handleWidth * 1 + border_rect_y;
			shaderMatrix.postTranslate((int) dx, (int) dy);
			// Scaling about the magnifier centre keeps that pixel in place while enlarging by 2.5
			// times the current zoom.
			shaderMatrix.postScale(scaler, scaler, border_rect_x + handleWidth, border_rect_y + handleWidth);
			paint.getShader().setLocalMatrix(shaderMatrix);

			canvas.drawCircle(border_rect_x + handleWidth, border_rect_y + handleWidth, handleWidth, paint);

			paint = new Paint();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.BLACK);

			// Black dot of 5 dp radius marks the exact handle position.
			canvas.drawCircle(border_rect_x + handleWidth, border_rect_y + handleWidth, white_point_r, paint);

			paint = new Paint();
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(border_width);
			paint.setColor(Color.WHITE);
			canvas.drawCircle(border_rect_x + handleWidth, border_rect_y + handleWidth, border_width, paint);

			paint = new Paint();
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(Color.BLACK);
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setStrokeWidth(DimenUtil.dpToPx(getResources(), 10));

			// A 10 dp black ring frames the magnified area.
			canvas.drawCircle(border_rect_x + handleWidth, border_rect_y + handleWidth, handleWidth, paint);
		}
	}

	/**
	 * Offset that centres the bitmap in the given size, e.g. (200,150) for a 400x300 bitmap in
	 * 800x600; it is negative when the bitmap is larger.
	 */
	private Point computeCenterOffset(double vwidth, double vheight) {
		double x = (vwidth - bitmap.getWidth()) / 2;
		double y = (vheight - bitmap.getHeight()) / 2;
		return new Point((int) x, (int) y);
	}

	/**
	 * Each zoom action refreshes the listener's edge flags before redrawing.
	 */
	public void zoomIn() {
		zoomController.zoomIn();
		updateCropBounds();
		invalidate();
	}

	public void zoomOut() {
		zoomController.zoomOut();
		updateCropBounds();
		invalidate();
	}

	/**
	 * Back to zoom 1 with no pan.
	 */
	public void reset() {
		zoomController.reset();
		updateCropBounds();
		invalidate();
	}

	/**
	 * Stored so that initView's controller can be given it now, or later if the controller is
	 * replaced.
	 */
	public void setZoomControl(ZoomListener zoomControlImpl) {
		this.zoomListener = zoomControlImpl;
		if (zoomController != null) {
			zoomController.setZoomListener(zoomControlImpl);
		}
	}

	/**
	 * Returns null without a bitmap. Otherwise it renders the bitmap offset to the selection,
	 * clears outside the outline and trims to the selection's size after undoing its rotation.
	 */
	public Bitmap getBitmapFromPath() {
		if (bitmap == null)
			return null;
		PathInfo selected = cropTool.getSelected();
		Rect bounds = cropTool.getBounds();

		Point corner = computeCenterOffset(getMeasuredWidth(), getMeasuredHeight());
		Bitmap b = bitmap;

		int boxWidth = bounds.width();
		int boxHeight = bounds.height();

		// Selection centre, the pivot for undoing the rotation; integer division drops a half
		// pixel.
		float px = (selected.right + selected.left) / 2;
		float py = (selected.bottom + selected.top) / 2;

		// corners of the selection rotated back by its angle
		Point leftTopNew = PointRotator.rotatePoint(new Point((int) px, (int) py),
				new Point(selected.left, selected.top), Math.toRadians(-selected.getLockCount()));
		Point rightTopNew = PointRotator.rotatePoint(new Point((int) px, (int) py),
				new Point(selected.right, selected.top), Math.toRadians(-selected.getLockCount()));

		Point rightBotNew = PointRotator.rotatePoint(new Point((int) px, (int) py),
				new Point(selected.right, selected.bottom), Math.toRadians(-selected.getLockCount()));

		Point leftBotNew = PointRotator.rotatePoint(new Point((int) px, (int) py),
				new Point(selected.left, selected.bottom), Math.toRadians(-selected.getLockCount()));

		// Normalises the rotation from getLockCount into 0..359, so -90 becomes 270.
		int angleNew = MathUtils.floorMod(selected.getLockCount(), 360);
		int exportedHeight = selected.bottom - selected.top;
		int exportedWidth = selected.right - selected.left;

		// At 0 and 180 the unrotated size is kept, and at 90 and 270 width and height swap.
		// Example: a 200x100 selection at 90 exports as 100x200. Other angles measure extents
		// between the back-rotated corners.
		if (angleNew > 0 && angleNew < 90) {
			exportedWidth = rightTopNew.x - leftBotNew.x;
			exportedHeight = rightBotNew.y - leftTopNew.y;
		} else if (angleNew == 90 || angleNew == 270) {
			exportedWidth = selected.bottom - selected.top;
			exportedHeight = selected.right - selected.left;
		} else if (angleNew > 90 && angleNew < 180) {
			exportedWidth = leftTopNew.x - rightBotNew.x;
			exportedHeight = rightTopNew.y - leftBotNew.y;
		} else if (angleNew > 180 && angleNew < 270) {
			exportedWidth = leftBotNew.x - rightTopNew.x;
			exportedHeight = leftTopNew.y - rightBotNew.y;
		} else if (angleNew > 270 && angleNew < 360) {
			exportedWidth = rightBotNew.x - leftTopNew.x;
			exportedHeight = leftBotNew.y - rightTopNew.y;
		}

		// Moves the crop tool's bounds from view space into bitmap space by removing the centring
		// offset.
		int pathStartX = bounds.left - corner.x;
		int pathStartY = bounds.top - corner.y;

		int boxCenterX = pathStartX + boxWidth / 2;
		int boxCenterY = pathStartY + boxHeight / 2;

		// Top-left of an export-sized box centred on the outline's bounds.
		int realStartX = boxCenterX - exportedWidth / 2;
		int realStartY = boxCenterY - exportedHeight / 2;

		int centerBoxX = bounds.width() / 2;
		int centerBoxY = bounds.height() / 2;

		Bitmap dest = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(dest);
		Matrix matrix = new Matrix();
		// Puts that top-left at the new bitmap's origin.
		matrix.postTranslate(-realStartX, -realStartY);
		canvas.drawBitmap(b, matrix, null);

		// making rotated path in bitmap
		Path curPath = new Path(cropTool.getOutline());
		Matrix mat = new Matrix();
		mat.preTranslate(-corner.x, -corner.y);
		mat.preTranslate(-pathStartX, -pathStartY);
		curPath.transform(mat);

		// making unrotated path in bitmap
		Path expectedPath = new Path(cropTool.getOutline());
		mat = new Matrix();
		// Pre-operations apply last-first, so points are shifted into bitmap space and then
		// rotated about the box centre.
		mat.preRotate(angleNew, centerBoxX, centerBoxY);
		mat.preTranslate(-corner.x, -corner.y);
		mat.preTranslate(-pathStartX, -pathStartY);
		expectedPath.transform(mat);

		// bounds used to move the path to y=0;x=0
		RectF rotateBounds = new RectF();
		RectF exportBounds = new RectF();
		curPath.computeBounds(rotateBounds, true);
		expectedPath.computeBounds(exportBounds, true);

		Path outPath = new Path(cropTool.getOutline());
		// Inverse winding fills everything outside the outline, so the CLEAR paint erases only the
		// surroundings.
		outPath.setFillType(Path.FillType.INVERSE_WINDING);

		// clear everything outside our path
		Paint paint = new Paint();
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

		mat = new Matrix();
		mat.preRotate(angleNew, centerBoxX, centerBoxY);
		mat.preTranslate(-corner.x, -corner.y);
		mat.preTranslate(-pathStartX, -pathStartY);
		// Shifts the rotated outline so its bounding box starts at the origin, matching the export
		// box.
		mat.postTranslate(-exportBounds.left, -exportBounds.top);
		outPath.transform(mat);
		canvas.drawPath(outPath, paint);

		// final crop
		Bitmap trimmed = Bitmap.createBitmap(exportedWidth, exportedHeight, Bitmap.Config.ARGB_8888);
		new Canvas(trimmed).drawBitmap(dest, 0, 0, null);
		return trimmed;
	}

}
