// Stand-in for a native image-filter library that cannot be had: its native code never loads here,
// so callers take their Java path.
package br.com.blackmountain.util.filters;

public final class NativeFilter {
    private NativeFilter() {
    }

    /** Whether the native library loaded; it never does here. */
    public static boolean a() {
        return false;
    }

    public static native int alphaFill(int width, int height, int[] pixels, int length, int x, int y,
            int lastX, int lastY, int radius);
}
