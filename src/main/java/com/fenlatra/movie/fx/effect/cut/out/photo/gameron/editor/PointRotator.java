/*
 * Rotates an integer point about a centre by an angle in radians, truncating the result toward
 * zero.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.editor;

import android.graphics.Point;

public class PointRotator {
    public static Point rotatePoint(Point center, Point point, double angle) {
        int x = point.x;
        int y = point.y;
        int centerX = center.x;
        int centerY = center.y;
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        double dx = (double) (x - centerX);
        double dy = (double) (y - centerY);
        // Example: an angle of π/2 maps a point one unit right of the centre to one unit above it
        // in y-down screen coordinates.
        return new Point((int) (cos * dx + sin * dy + centerX), (int) (dy * cos - sin * dx + centerY));
    }
}
