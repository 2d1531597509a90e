/*
 * Color-picker callback that sets the portrait frame's text field text color on OK and does
 * nothing on cancel.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener  implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final  PhotoFrame_port frame;

    TextColorPickListener(PhotoFrame_port frame) {
        this.frame=frame;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.frame.editText.setTextColor(color);
    }
}
