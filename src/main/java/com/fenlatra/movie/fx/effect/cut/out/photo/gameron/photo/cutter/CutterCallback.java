/*
 * Lets the eraser panel reach the layer being erased and ask its screen to process the image
 * again.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables.GetLayer;

/**
 * What the eraser panel needs from its screen: the layer being erased and a redraw.
 */
public interface CutterCallback {
    GetLayer getCutLayer();

    void processImage();
}
