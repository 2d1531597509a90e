/*
 * Handles the undo button: it applies the previous saved snapshot to the cut layer's bitmap,
 * refreshes the buttons and asks the activity to reprocess the image.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.fragment;

import android.view.View;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables.GetLayer;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.editor.EraserEffect;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter.CutterCallback;

class UndoClickListener implements View.OnClickListener {
    final EraserFragment fragment;
    private final CutterCallback cutter;
    private final EraserEffect effect;
    private final GetLayer layer;
    private final View view;

    UndoClickListener(EraserFragment fragment, CutterCallback cutter, GetLayer layer, EraserEffect effect, View view) {
        this.fragment = fragment;
        this.cutter = cutter;
        this.layer = layer;
        this.effect = effect;
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        if (this.cutter != null && this.layer != null && this.layer.getState() != null) {
            GetLayer cutLayer = this.cutter.getCutLayer();
            // A missing layer or editor skips the undo but still refreshes the buttons and
            // reprocesses. undo itself does nothing when fewer than two states are stored.
            if (!(cutLayer == null || cutLayer.getEditor() == null)) {
                cutLayer.getEditor().undo(cutLayer.getBitmap());
            }
            if (this.effect != null) {
                // Button state comes from the effect captured when the fragment built its view,
                // not from the editor just used.
                this.fragment.updateButtons(this.view, this.effect.canUndo(), this.effect.canRedo());
            }
            this.cutter.processImage();
        }
    }
}
