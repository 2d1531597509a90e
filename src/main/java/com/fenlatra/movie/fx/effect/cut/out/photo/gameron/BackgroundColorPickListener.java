/*
 * Color-picker callback for the portrait frame screen: OK stores the chosen color and paints the
 * text field background with it, while cancel leaves everything unchanged.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener   implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoFrame_port frame;

    BackgroundColorPickListener(PhotoFrame_port frame) {
        this.frame=frame;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color is kept in bgColor because the alpha seek bar rebuilds the background from its
        // red, green and blue parts.
        this.frame.bgColor = color;
        this.frame.editText.setBackgroundColor(color);
    }
}
