/*
 * Erases a layer's bitmap by lowering pixel alpha along finger strokes, and keeps a short list of
 * snapshots for undo and redo. eraseAt maps each touch into bitmap pixels and erases the line from
 * the previous point. It works on the shared pixels array, which ensureBackup fills once together
 * with an untouched copy in originalPixels. Every change is written back to the bitmap. endStroke
 * saves a snapshot when the stroke changed pixels. undo, redo and reset push a chosen array into
 * both the bitmap and the working array.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.editor;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

import br.com.blackmountain.util.filters.NativeFilter;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables.GetLayer;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables.GetLayerState;

import java.util.ArrayList;
import java.util.List;

public class EraserEffect {
    private int[] originalPixels;
    private int[] pixels;
    /**
     * The history holds at most maxUndo + 1 snapshots, so with 3 it keeps four entries: the
     * current state plus three steps back.
     */
    private int maxUndo = 3;
    private int affectedPixels = 0;
    private Point lastPoint = new Point(0, 0);
    /**
     * Holds int[] snapshots, oldest first. undoIndex counts the entries up to and including the
     * one shown, so entries from undoIndex onward are redo steps.
     */
    private List undoActions = new ArrayList();
    private int undoIndex = 0;

    int packArgb(int alpha, int red, int green, int blue) {
        return ((alpha & 255) << 24) | ((red & 255) << 16) | ((green & 255) << 8) | (blue & 255);
    }

    int alpha(int color) {
        return (color & -16777216) >>> 24;
    }

    int blue(int color) {
        return color & 255;
    }

    int green(int color) {
        return (color & 0xff00) >> 8;
    }

    int indexOf(int x, int y, int width) {
        return (y * width) + x;
    }

    int red(int color) {
        return (16711680 & color) >> 16;
    }

    /**
     * Moves a view point into the layer's unrotated frame. It subtracts the bounds' top-left, then
     * rotates by the negative of the layer's rotation, in degrees, about the bounds' centre.
     * eraseAt removes the scale afterwards.
     */
    private PointF toLayerPoint(float x, float y, GetLayer layer) {
        Matrix matrix = new Matrix();
        GetLayerState state = layer.getState();
        Rect bounds = layer.getBounds();
        int height = bounds.height() / 2;
        float[] points = {x - ((float) bounds.left), y - ((float) bounds.top)};
        matrix.setRotate(-state.getRotate(), (float) (bounds.width() / 2), (float) height);
        matrix.mapPoints(points);
        return new PointF(points[0], points[1]);
    }

    public void eraseAt(GetLayer layer, float x, float y, int radius) {
        PointF layerPoint = toLayerPoint(x, y, layer);
        // Dividing by scale turns layer units into bitmap pixels, truncated toward zero; for
        // example, x 300 at scale 1.5 gives pixel 200.
        int pixelX = (int) (layerPoint.x / layer.getState().getScaleX());
        int pixelY = (int) (layerPoint.y / layer.getState().getScaleY());
        // (0, 0) marks the start of a stroke: only remember the point
        if (this.lastPoint.x != 0 || this.lastPoint.y != 0) {
            eraseLine(layer, radius, pixelX, pixelY, this.lastPoint.x, this.lastPoint.y);
        }
        this.lastPoint.x = pixelX;
        this.lastPoint.y = pixelY;
    }

    private void ensureBackup(GetLayer layer) {
        Bitmap bitmap = layer.getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The arrays are built only while pixels is null. So originalPixels keeps the bitmap as
        // first seen by an erase or a save, and later erases keep working on this array rather
        // than rereading the bitmap.
        if (this.pixels == null) {
            this.pixels = new int[(width * height)];
            this.originalPixels = new int[this.pixels.length];
            bitmap.getPixels(this.pixels, 0, width, 0, 0, width, height);
            System.arraycopy(this.pixels, 0, this.originalPixels, 0, this.pixels.length);
            System.out.println("EraserEffect.createBackup BACKUP INICIAL CRIADO COM SUCESSO");
        }
    }

    private void eraseLine(GetLayer layer, int radius, int x, int y, int lastX, int lastY) {
        Bitmap bitmap = layer.getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        ensureBackup(layer);
        // When NativeFilter.a() returns true, alphaFill edits pixels and its return value is added
        // to affectedPixels. Otherwise drawLine does the work in Java, and eraseCircle raises the
        // count itself.
        if (NativeFilter.a()) {
            int previous = this.affectedPixels;
            this.affectedPixels = NativeFilter.alphaFill(width, height, pixels, pixels.length, x, y, lastX, lastY, radius) + previous;
        } else {
            drawLine(x, y, lastX, lastY, width, height, pixels, pixels.length, radius);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * Clears the previous point so the next eraseAt starts a new stroke instead of joining the
     * last one. It also zeroes the count that endStroke checks, which otherwise accumulates across
     * eraseAt calls.
     */
    public void resetStroke() {
        this.lastPoint.x = 0;
        this.lastPoint.y = 0;
        this.affectedPixels = 0;
    }

    public void endStroke(GetLayer layer) {
        StringBuilder sb = new StringBuilder();
        sb.append("EraserEffect.actionUp affectedPixels : ");
        sb.append(this.affectedPixels);
        System.out.println(sb.toString());
        if (this.affectedPixels > 0) {
            saveState(layer);
        }
    }

    /**
     * Drops both pixel buffers and the history. undoActions becomes null and the history methods
     * dereference it, so release belongs after the last use of this effect.
     */
    public void release() {
        this.pixels = null;
        this.originalPixels = null;
        if (this.undoActions != null) {
            this.undoActions.clear();
        }
        this.undoActions = null;
    }

    public void saveState(GetLayer layer) {
        Bitmap bitmap = layer.getBitmap();
        ensureBackup(layer);
        // The snapshot is read from the bitmap. Redo entries are dropped first, so a new action
        // discards undone steps. Example: with a full list of four and undoIndex 4, the oldest
        // entry is removed, the new one is added, and undoIndex is 4 again.
        if (this.originalPixels != null && bitmap != null) {
            int[] snapshot = new int[this.originalPixels.length];
            int width = bitmap.getWidth();
            layer.getBitmap().getPixels(snapshot, 0, width, 0, 0, width, bitmap.getHeight());
            apagarRedos();
            if (this.undoActions.size() >= this.maxUndo + 1) {
                this.undoActions.remove(0);
            }
            this.undoActions.add(snapshot);
            this.undoIndex = this.undoActions.size();
        }
    }

    private void apagarRedos() {
        StringBuilder sb = new StringBuilder();
        sb.append("EraserEffect.apagarRedos undoIndex : ");
        sb.append(this.undoIndex);
        sb.append(" : undoActions.size() ");
        sb.append(this.undoActions.size());
        System.out.println(sb.toString());
        // Nothing is removed while undoIndex is 0. Example: size 4 with undoIndex 2 removes
        // indexes 3 and 2, leaving two entries.
        int i = this.undoIndex - 1;
        if (i >= 0) {
            for (int index = this.undoActions.size() - 1; index >= this.undoIndex; index--) {
                this.undoActions.remove(index);
            }
        }
    }

    public boolean canUndo() {
        // The entry at undoIndex - 1 is the current state, so an undo needs an entry before it.
        // After reset, the single saved entry leaves this false.
        return this.undoIndex > 1;
    }

    public boolean canRedo() {
        StringBuilder sb = new StringBuilder();
        sb.append("EraserEffect.canRedo undoIndex : ");
        sb.append(this.undoIndex);
        sb.append(" ; undoActions.size() : ");
        sb.append(this.undoActions.size());
        System.out.println(sb.toString());
        return this.undoIndex < this.undoActions.size();
    }

    public void undo(Bitmap bitmap) {
        int index = this.undoIndex;
        // Example: three entries with undoIndex 3 apply entry 1 and set undoIndex to 2. Entry 2
        // then becomes what redo applies before it advances undoIndex back to 3.
        int previous = index - 2;
        if (previous >= 0) {
            applyPixels(bitmap, (int[]) this.undoActions.get(previous));
            this.undoIndex = index - 1;
        }
    }

    public void redo(Bitmap bitmap) {
        StringBuilder sb = new StringBuilder();
        sb.append("EraserEffect.redo undoIndex : ");
        sb.append(this.undoIndex);
        sb.append(" undoActions : ");
        sb.append(this.undoActions.size());
        System.out.println(sb.toString());
        int index = this.undoIndex;
        if (index < this.undoActions.size()) {
            applyPixels(bitmap, (int[]) this.undoActions.get(index));
            this.undoIndex++;
        }
    }

    public void reset(GetLayer layer) {
        // Restores the first-seen pixels, empties the history and saves that state as the only
        // entry. undoIndex ends at 1, so neither undo nor redo is possible.
        applyPixels(layer.getBitmap(), this.originalPixels);
        this.undoActions.clear();
        this.undoIndex = 0;
        saveState(layer);
    }

    public void applyPixels(Bitmap bitmap, int[] source) {
        // A null bitmap or source makes this do nothing. The source is also copied into pixels so
        // the next stroke continues from the restored image; source must be at least as long as
        // pixels.
        if (bitmap != null && source != null) {
            int width = bitmap.getWidth();
            bitmap.setPixels(source, 0, width, 0, 0, width, bitmap.getHeight());
            System.arraycopy(source, 0, this.pixels, 0, this.pixels.length);
        }
    }

    // Bresenham line from (x0, y0) to (x1, y1), erasing a circle at every step
    void drawLine(int x0, int y0, int x1, int y1, int width, int height, int[] buffer, int length, int radius) {
        int dx = Math.abs(x1 - x0);
        int stepX = x0 < x1 ? 1 : -1;
        int dy = Math.abs(y1 - y0);
        int stepY = y0 < y1 ? 1 : -1;
        // The error term starts at half the larger span, and each step moves x, y or both.
        // Example, from (0,0) to (3,1): dx is 3, dy is 1 and error is 1, so circles land at (0,0),
        // (1,0), (2,1) and (3,1), both ends included.
        int error = (dx > dy ? dx : -dy) / 2;
        while (true) {
            eraseCircle(width, height, buffer, length, x0, y0, radius);
            if (x0 == x1 && y0 == y1) {
                return;
            }
            int previous = error;
            if (previous > -dx) {
                error -= dy;
                x0 += stepX;
            }
            if (previous < dy) {
                error += dx;
                y0 += stepY;
            }
        }
    }

    // Lowers the alpha of every pixel around (centerX, centerY), less towards the edge
    void eraseCircle(int width, int height, int[] buffer, int length, int centerX, int centerY, int radius) {
        double radiusSquared = (double) (radius * radius);
        int start = -radius;
        for (int offsetY = start; offsetY <= radius; offsetY++) {
            for (int offsetX = start; offsetX <= radius; offsetX++) {
                double distanceSquared = (double) ((offsetX * offsetX) + (offsetY * offsetY));
                if (distanceSquared <= radiusSquared) {
                    int x = centerX + offsetX;
                    int y = centerY + offsetY;
                    if (x >= 0 && x < width && y >= 0) {
                        if (y < height) {
                            // fade is 55 at the centre and reaches 0 once the squared distance is
                            // about 0.22 of the squared radius. Example with radius 10: offset
                            // (3,0) gives 255 - 22.95 - 200 = 32.05, so alpha 255 becomes 222.
                            // Offset (5,0) gives a negative value, so fade is 0.
                            double fade = Math.max((255.0d - ((distanceSquared * 255.0d) / radiusSquared)) - 200.0d, 0.0d);
                            int index = indexOf(x, y, width);
                            if (index >= 0 && index <= length) {
                                int color = buffer[index];
                                int red = red(color);
                                int green = green(color);
                                int blue = blue(color);
                                int alpha = alpha(color);
                                int newAlpha = (int) Math.max(alpha - fade, 0.0d);
                                buffer[index] = packArgb(newAlpha, red, green, blue);
                                // Counts only pixels that this pass turned fully transparent;
                                // pixels that were already transparent are not counted again.
                                if (newAlpha == 0 && newAlpha != alpha) {
                                    this.affectedPixels++;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
