/*
 * Shows a bitmap fitted and centred over a tiled checkerboard. It turns finger positions into
 * bitmap coordinates and hands them to a GetLayer in editing mode, so strokes act on the bitmap
 * itself. While a finger is down, a round magnifier in the top-left corner (or top-right when the
 * finger is in the top-left area) shows the bitmap around the touched point at 2.5 times the fit
 * scale. getScale, getOffsetX and getOffsetY give the one transform that onDraw and onTouchEvent
 * share. setImageBitmap must run first, and on each finger lift the EraserListener gets the
 * editor's undo and redo state.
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
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.R;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.editor.DimenUtil;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.editor.EraserEffect;

public class Cutter_Zoom_view extends View {

   /**
    * Optional; while it is null, finger lifts are not reported.
    */
   private EraserListener eraserListener;
 /**
  * Margin in dp that getScale takes off both the width and the height.
  */
 private int margin=6;
    public Cutter_Zoom_view(Context context) {
        super(context);
        init();
    }

    public Cutter_Zoom_view(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Cutter_Zoom_view(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint("NewApi")
    public Cutter_Zoom_view(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }

    private void init() {
    }


    /**
     * onTouchEvent calls the listener after each finger lift; passing null stops the reports.
     */
    public void setEraserFragment(EraserListener listener) {
        this.eraserListener = listener;
    }

    /**
     * Fit scale is the smaller of the width and height ratios after reserving margin dp, so the
     * whole bitmap fits. Example: a 1000x800 view at density 1 with a 500x500 bitmap gives
     * min(994/500, 794/500) = 1.588. The layer is read without a null check, so callers make sure
     * that setImageBitmap has run.
     */
    private float getScale() {
        float sw = (float) (getMeasuredWidth() - dpToPx(margin)) / layer.getBitmap().getWidth();
        float sh = (float) (getMeasuredHeight() - dpToPx(margin)) / layer.getBitmap().getHeight();
        return Math.min(sw, sh);
    }

    long lastDrawTime = System.currentTimeMillis();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // No image yet: nothing to erase.
        if (layer == null) {
            return false;
        }

        // Inverts the transform that onDraw uses. With the getScale example (scale 1.588, offsets
        // 103 and 3), a touch at the view centre (500, 400) becomes ((500 - 103) / 1.588, (400 -
        // 3) / 1.588) = (250, 250), the bitmap centre.
        float scale = getScale();
        float deltaX = getOffsetX(scale);
        float deltaY = getOffsetY(scale);
        float dx = event.getX() - deltaX;
        float dy = event.getY() - deltaY;
        float x = dx / scale;
        float y = dy / scale;


        // DOWN and MOVE keep the latest point in both spaces for drawMagnifier, and UP clears them
        // so the magnifier is gone on the next draw. Other actions, such as ACTION_CANCEL or a
        // second finger, leave both points as they were.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            imagePoint = new PointF(x, y);
            touchPoint = new PointF(event.getX(), event.getY());
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            imagePoint = new PointF(x, y);
            touchPoint = new PointF(event.getX(), event.getY());
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            imagePoint = null;
            touchPoint = null;
        }

        // The event is rewritten in place to bitmap coordinates. touchPoint was already copied in
        // view coordinates above, so this step has to stay after it.
        event.setLocation(x, y);
        layer.onTouch(event);


        // This runs after layer.onTouch, which ends the stroke on UP, so canUndo and canRedo
        // already include that stroke.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The local shadows the field, but getSelectedLayer returns that same field.
            GetLayer layer = getSelectedLayer();
            if (layer != null) {
                EraserEffect editor = layer.getEditor();

                if ((eraserListener != null) && (event != null)) {
                    eraserListener.onEraserChanged(editor.canUndo(), editor.canRedo());
                }
            }

        }


        // Redraws both the erased bitmap and the magnifier at the new point.
        invalidate();

        return true;
    }

    /**
     * Writes into the given bitmap, so the bitmap has to be mutable, since setPixel throws on an
     * immutable one. Each call replaces the layer with a new one and starts a new editor on it.
     */
    public void setImageBitmap(Bitmap b) {
        layer = new GetLayer();

        // Make the outermost pixel border transparent
        for (int i = 0; i < b.getWidth(); i++) {
            // Colour 0 is fully transparent. drawMagnifier clamps its bitmap shader to the edge
            // pixels, so this border makes the area beyond the image show the checkerboard.
            b.setPixel(i, 0, 0);
            b.setPixel(i, b.getHeight() - 1, 0);

        }
        for (int i = 0; i < b.getHeight(); i++) {
            b.setPixel(0, i, 0);
            b.setPixel(b.getWidth() - 1, i, 0);
        }
        // The bitmap is set before setEditing, so the layer already holds it when the new editor
        // receives the layer.
        layer.setBitmap(b);
        layer.setEditing(true);
    }

    /**
     * Left edge of the fitted bitmap in view pixels: half the view width minus half the scaled
     * width, both truncated. With the getScale example, 500 - (int)(500 * 1.588) / 2 = 500 - 397 =
     * 103. Returns 0 when there is no bitmap.
     */
    private int getOffsetX(float scale) {
        if ((layer == null) || (layer.getBitmap() == null)) {
            return 0;
        }

        int w = getMeasuredWidth() / 2;
        int wb = (int) (layer.getBitmap().getWidth() * scale);
        wb /= 2;
        return w - wb;
    }

    /**
     * Same as getOffsetX on the vertical axis; the example gives 400 - 397 = 3.
     */
    private int getOffsetY(float scale) {
        if ((layer == null) || (layer.getBitmap() == null)) {
            return 0;
        }

        int h = getMeasuredHeight() / 2;
        int hb = (int) (layer.getBitmap().getHeight() * scale);
        hb /= 2;
        return h - hb;
    }

    private BitmapDrawable transparencyDrawable = null;

    /**
     * Built once and then reused; the tile bounds come from the measured size at the first call
     * and are not updated if the view is resized later.
     */
    private BitmapDrawable getTransparencyDrawable() {
        if (transparencyDrawable == null) {
            transparencyDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.background_remover_bg);
            transparencyDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            transparencyDrawable.setBounds(new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight()));
        }
        return transparencyDrawable;
    }

    /**
     * Draws in this order: the checkerboard over the whole view, then the bitmap under the fit
     * transform, then, after restore, the magnifier in plain view coordinates.
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {

        lastDrawTime = System.currentTimeMillis();
        super.onDraw(canvas);

        if (layer != null) {
            canvas.save();

            float scale = getScale();

            getTransparencyDrawable().draw(canvas);

            canvas.translate(getOffsetX(scale), getOffsetY(scale));
            canvas.scale(scale, scale);

            // An identity matrix places the bitmap at the origin of the translated and scaled
            // canvas, which is its fitted position.
            canvas.drawBitmap(layer.getBitmap(), new Matrix(), null);
            canvas.restore();
            drawMagnifier(canvas);
        }
    }

    /**
     * Null until setImageBitmap. onTouchEvent, onDraw and the offset helpers check for null;
     * getScale and getCenterOffset do not.
     */
    private GetLayer layer = null;


    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * touchPoint is in view pixels and decides which side the magnifier goes on. imagePoint is in
     * bitmap pixels and is the point the magnifier centres on. Both are null while no finger is
     * down.
     */
    private PointF touchPoint = null;
    private PointF imagePoint = null;

    /**
     * Draws at one centre, in order: the checkerboard and the zoomed bitmap as circles, a small
     * black dot, a small white ring, then a thick black outline.
     */
    private void drawMagnifier(Canvas canvas) {
        if ((imagePoint == null) || (layer == null) || (layer.getBitmap() == null)) {
            return;
        }

        float scale = getScale();
        float zoomFactor = 2.5f;
        // Magnification relative to the bitmap's own pixels; with the example fit scale of 1.588,
        // zoom is 3.97.
        float zoom = scale * zoomFactor;
        Point offset = getCenterOffset(canvas.getWidth(), canvas.getHeight());

        float cx = imagePoint.x;
        float cy = imagePoint.y;
        Bitmap bitmap = layer.getBitmap();

        // Move the magnifier to the right side when the finger is in the top-left area
        Integer side = null;
        // True when the finger is in the left half and the top 40 percent. On a 1000x800 view, a
        // touch at (300, 200) qualifies and one at (300, 400) does not.
        if ((touchPoint.x < canvas.getWidth() * 0.5) && (touchPoint.y < canvas.getHeight() * 0.4)) {
            side = 1;
        }

        // Circle radius: 17.5 percent of the shorter side, so 140 on a 1000x800 view.
        int size = (int) (Math.min(canvas.getWidth(), canvas.getHeight()) * 0.175f);

        int x = DimenUtil.dpToPx(getResources(), 10);
        int y = DimenUtil.dpToPx(getResources(), 10);
        int radius = DimenUtil.dpToPx(getResources(), 5);
        int ring = DimenUtil.dpToPx(getResources(), 2);
        if (side != null) {
            // Moves the circle to the right with the same margin: width 1000, size 140 and a
            // margin of 10 give x = 710 and a centre at 850.
            x = canvas.getWidth() - x - (size * 2);
        }

        {
            Matrix matrix = new Matrix();
            // Maps bitmap point (cx, cy) to the circle centre (x + size, y + size): move it to the
            // origin, scale by zoom, then shift it to the centre.
            matrix.postTranslate(-cx, -cy);
            matrix.postScale(zoom, zoom);
            matrix.postTranslate(x, y);
            matrix.postTranslate(size, size);
            // The checkerboard uses the same local matrix, so its tiles are zoomed too and line up
            // under transparent bitmap pixels.
            Shader shader = new BitmapShader(getTransparencyDrawable().getBitmap(), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            Paint paint = new Paint();
            paint.setShader(shader);
            paint.getShader().setLocalMatrix(matrix);
            canvas.drawCircle(x + size, y + size, size, paint);
        }

        {
            Matrix matrix = new Matrix();
            matrix.postTranslate(-cx, -cy);
            matrix.postScale(zoom, zoom);
            matrix.postTranslate(x, y);
            matrix.postTranslate(size, size);
            // Drawn over the checkerboard, so erased, transparent pixels let it show through.
            Shader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Paint paint = new Paint();
            paint.setShader(shader);
            paint.getShader().setLocalMatrix(matrix);
            canvas.drawCircle(x + size, y + size, size, paint);
        }

        {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            canvas.drawCircle(x + size, y + size, radius, paint);
        }

        {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(ring);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x + size, y + size, ring, paint);
        }


        // The stroke is centred on the circle's edge, so half of its width lies outside the
        // magnified area.
        Paint crossPaint = new Paint();
        crossPaint.setStyle(Paint.Style.STROKE);
        crossPaint.setColor(Color.BLACK);
        crossPaint.setAntiAlias(true);
        crossPaint.setDither(true);
        crossPaint.setStrokeWidth(DimenUtil.dpToPx(getResources(), 10));

        canvas.drawCircle(x + size, y + size, size, crossPaint);

    }

    /**
     * Half the difference between the given size and the bitmap size, truncated; this needs a
     * layer with a bitmap.
     */
    private Point getCenterOffset(double w, double h) {
        double x = (w - layer.getBitmap().getWidth()) / 2;
        double y = (h - layer.getBitmap().getHeight()) / 2;
        return new Point((int) x, (int) y);
    }

    public GetLayer getSelectedLayer() {
        return layer;
    }
}
