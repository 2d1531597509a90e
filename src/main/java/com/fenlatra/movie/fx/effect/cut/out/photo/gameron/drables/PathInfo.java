/*
 * During a gesture, addPoint grows the shape: manual shapes gain a straight segment per point,
 * while rectangles and circles span the box between the anchor and the current point. Every change
 * to the path ends in updateBounds, which refreshes the public edges and the Region that contains
 * uses. translate and scale change the path in place. Rectangles and circles need setAnchorX and
 * setAnchorY before addPoint, and manual shapes need setFirstX and setFirstY.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

import java.util.ArrayList;
import java.util.List;

/**
 * One selection shape (manual, rectangle or circle) with its path, paints and hit-test region. The
 * public edges follow the path; for rectangle and circle, rebuildPath also draws the path from the
 * edges.
 */
public class PathInfo {
    private Path path;
    private Paint strokePaint;
    private Paint fillPaint;
    private int kind;
    private DrawMode shape;
    /**
     * Each manual addPoint appends a RectF from the first point to the new point.
     */
    private List points = new ArrayList();
    /**
     * Null until the first updateBounds, so contains returns false before any point is added.
     */
    private Region region = null;
    /**
     * Changes by one on each lock or unlock; within this class only getLockCount reads it.
     */
    private int lockCount = 0;
    private Float anchorX = null;
    private Float anchorY = null;

    /**
     * Keeps the given Path object itself, so changes made here show through getPath and the other
     * way round.
     */
    public PathInfo(Path path, Paint strokePaint, Paint fillPaint, int kind, DrawMode shape) {
        this.path = path;
        this.strokePaint = strokePaint;
        this.fillPaint = fillPaint;
        this.kind = kind;
        this.shape = shape;


    }


    public Path getPath() {
        return path;
    }


    public DrawMode getShape() {
        return shape;
    }

    public Paint getStrokePaint() {
        return strokePaint;
    }

    public Paint getFillPaint() {
        return fillPaint;
    }

    private float scaleX = 1f;
    private float scaleY = 1f;

    public void setAnchorX(Float anchorX) {
        this.anchorX = anchorX;
    }

    public void setAnchorY(Float anchorY) {
        this.anchorY = anchorY;
    }

    private Float firstX = null;
    private Float firstY = null;

    public void setFirstX(Float firstX) {
        this.firstX = firstX;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public void setFirstY(Float firstY) {
        this.firstY = firstY;
    }


    public void unlock() {
        lockCount--;
    }

    public int getLockCount() {
        return lockCount;
    }

    public void lock() {
        lockCount++;
    }


    public Float getFirstX() {
        return firstX;
    }

    public Float getFirstY() {
        return firstY;
    }

    public void addPoint(float x, float y) {
        if (this.shape == DrawMode.MANUAL) {
            // firstX and firstY are unboxed here and must have been set.
            RectF rect = new RectF(this.firstX, this.firstY, x, y);
            points.add(rect);

            if (points.size() == 0) {
                path.moveTo(firstX, firstY);
            } else {
                path.lineTo(x, y);
            }
        } else {
            if (this.shape == DrawMode.RETANGULAR) {
                updateRectangle(x, y);
            } else if (this.shape == DrawMode.CIRCLE) {
                updateCircle(x, y);
            }

        }

        updateBounds();

    }

    /**
     * The Region is clipped to the path's bounds. Edges are truncated, so bounds from 10.7 to 50.2
     * give left 10 and right 50. Edges set through setLeft and the like are overwritten here.
     */
    public void updateBounds() {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        region = new Region();
        region.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));

        left = (int) bounds.left;
        right = (int) bounds.right;
        top = (int) bounds.top;
        bottom = (int) bounds.bottom;

    }

    /**
     * Both sides must exceed 10 px, so a 50x10 shape fails.
     */
    public boolean isBigEnough() {
        return (computeRect().width() > 10) && (computeRect().height() > 10);
    }

    /**
     * Unlike updateBounds, this rounds each side to the nearest int instead of truncating.
     */
    public Rect computeRect() {
        RectF bounds = new RectF();
        path.computeBounds(bounds, false);
        Rect rect = new Rect();
        bounds.round(rect);
        return rect;
    }

    /**
     * Coordinates are truncated to int before the hit test.
     */
    public boolean contains(float x, float y) {
        if (region != null) {
            return region.contains((int) x, (int) y);
        } else {
            return false;
        }
    }

    /**
     * Builds rectangles clockwise from the top-left and circles as an oval inside the box; a
     * manual path only gets its bounds refreshed.
     */
    public void rebuildPath() {
        if (this.shape == DrawMode.RETANGULAR) {
            path.reset();
            path.moveTo(left, top);
            path.lineTo(right, top);
            path.lineTo(right, bottom);
            path.lineTo(left, bottom);
            path.close();
        } else if (this.shape == DrawMode.CIRCLE) {
            RectF bounds = new RectF(left, top, right, bottom);
            path.reset();
            path.addOval(bounds, Path.Direction.CW);
        }
        updateBounds();
    }

    /**
     * Public box edges that rebuildPath reads; updateBounds rewrites them after each change.
     */
    public int left;
    public int right;
    public int top;
    public int bottom;

    public void translate(int dx, int dy) {
        Matrix matrix = new Matrix();
        matrix.postTranslate(dx, dy);
        path.transform(matrix);
        updateBounds();

    }

    /**
     * Scales about the origin, then shifts back so the top-left corner stays put. Left 100, top 50
     * and factor 2 move the corner to (200, 100), and the translate by (-100, -50) returns it.
     */
    public void scale(float x, float y) {
        Matrix matrix = new Matrix();
        System.out.println("PathInfo.recreateManualPathScale sx " + scaleX + " ; sy " + scaleY);
        int t = this.top;
        int l = this.left;
        matrix.postScale(x, y);
        path.transform(matrix);
        updateBounds();
        translate(l - this.left, t - this.top);

    }


    /**
     * min and max normalize the box so any drag direction works: anchor (100, 100) and point (40,
     * 160) give left 40, top 100, right 100 and bottom 160.
     */
    private void updateCircle(float x, float y) {
        left = (int) Math.min(x, anchorX);
        top = (int) Math.min(y, anchorY);
        right = (int) Math.max(x, anchorX);
        bottom = (int) Math.max(y, anchorY);
        rebuildPath();
    }

    /**
     * Same box as updateCircle, closed as a rectangle by rebuildPath.
     */
    private void updateRectangle(float x, float y) {
        left = (int) Math.min(x, anchorX);
        top = (int) Math.min(y, anchorY);
        right = (int) Math.max(x, anchorX);
        bottom = (int) Math.max(y, anchorY);
        rebuildPath();
    }

    /**
     * Exchanges only the colours; the other paint settings stay as they were.
     */
    public void swapColors() {
        int tmp = strokePaint.getColor();
        strokePaint.setColor(fillPaint.getColor());
        fillPaint.setColor(tmp);
    }
}
