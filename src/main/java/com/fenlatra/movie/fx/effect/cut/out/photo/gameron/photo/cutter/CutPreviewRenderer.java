/*
 * Makes solid-colour bitmaps of a given size from a three-colour cycle, picked by index.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.R;

/**
 * Backdrops shown behind the cut's preview.
 */
class CutPreviewRenderer {
    /**
     * A width-by-height bitmap of backdrop colour index: 0 white, 1 the app colour, 2 black, then
     * round again.
     */
    static Bitmap createBitmap(Context context, int index, int width, int height) {
        int[] colors = {Color.WHITE, context.getResources().getColor(R.color.app_color), Color.BLACK};
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // index must be zero or more; 4 % 3 = 1 picks the app colour.
        bitmap.eraseColor(colors[index % colors.length]);
        return bitmap;
    }
}
