/*
 * Converts density-independent sizes to pixels with the display metrics of the given resources.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.editor;

import android.content.res.Resources;
import android.util.TypedValue;

public class DimenUtil {
    /**
     * dp to whole pixels, truncated: 10 dp at density 1.5 gives 15.
     */
    public static int dpToPx(Resources resources, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
