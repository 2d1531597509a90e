/*
 * Fills the two image views of the feathering screen and sizes its canvas layout to match the
 * shared preview bitmap. The original view gets a bitmap rendered for the given index at the
 * screen width and panel height.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.annotation.SuppressLint;

class FethersBitmapRunnable implements Runnable {

    final Main_Fethers fethers;

    private final int index;

    FethersBitmapRunnable(Main_Fethers fet, int i) {
        fethers = fet;
        index = i;
    }

    @SuppressLint("NewApi")
    @Override
    public void run() {
        fethers.originalView.setImageBitmap(CutPreviewRenderer.createBitmap(fethers, index,
                fethers.screenWidth, fethers.panelHeight));
        fethers.previewView.setImageBitmap(Main_Fethers.previewBitmap);
        fethers.canvasLayout.getLayoutParams().width = Main_Fethers.previewBitmap
                .getWidth();
        fethers.canvasLayout.getLayoutParams().height = Main_Fethers.previewBitmap
                .getHeight();
        // A scale of 0.9 draws the canvas at 90% of its preview-sized layout.
        fethers.canvasLayout.setScaleX(0.9f);
        fethers.canvasLayout.setScaleY(0.9f);

    }

}
