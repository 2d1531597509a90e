package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener  implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final  PhotoFrame_port frame;

    TextColorPickListener(PhotoFrame_port videoEditor) {
        this.frame=videoEditor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog paramc) {
    }

    @Override
    public void onOk(AmbilWarnaDialog paramc, int paramInt) {
        // Only OK applies the color; cancel leaves the text color unchanged.
        this.frame.editText.setTextColor(paramInt);
    }
}
