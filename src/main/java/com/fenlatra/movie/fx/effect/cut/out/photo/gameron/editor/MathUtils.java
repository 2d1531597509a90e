/*
 * Two small integer helpers: a modulus that never returns a negative remainder for a positive
 * modulus, and the Euclidean distance between two points.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.editor;

public class MathUtils {
    public static int floorMod(int value, int modulus) {
        int remainder = value % modulus;
        // For example, -1 % 5 is -1, which becomes 4.
        return remainder < 0 ? remainder + modulus : remainder;
    }

    public static double distance(int x1, int y1, int x2, int y2) {
        double dx = (double) (x1 - x2);
        double dy = (double) (y1 - y2);
        return Math.abs(Math.sqrt(dx * dx + dy * dy));
    }
}
