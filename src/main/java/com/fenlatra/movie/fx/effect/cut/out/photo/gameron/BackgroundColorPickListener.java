package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener   implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoFrame_port frame;

    BackgroundColorPickListener(PhotoFrame_port videoEditor) {
        this.frame=videoEditor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog paramc) {
    }

    @Override
    public void onOk(AmbilWarnaDialog paramc, int paramInt) {
        // Kept in bgColor so the alpha seek bar reuses this RGB with its own alpha.
        this.frame.bgColor = paramInt;
        this.frame.editText.setBackgroundColor(paramInt);
    }
}
