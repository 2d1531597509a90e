/*
 * Handles the restore button: it shows a confirmation toast, calls the layer's commitEditor,
 * refreshes the undo and redo buttons and asks the activity to reprocess the image.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.fragment;

import android.view.View;
import android.widget.Toast;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.R;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables.GetLayer;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.editor.EraserEffect;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter.CutterCallback;

class ResetClickListener implements View.OnClickListener {
    final EraserFragment fragment;
    private final CutterCallback cutter;
    private final EraserEffect effect;
    private final GetLayer layer;
    private final View view;

    ResetClickListener(EraserFragment fragment, CutterCallback cutter, GetLayer layer, EraserEffect effect, View view) {
        this.fragment = fragment;
        this.cutter = cutter;
        this.layer = layer;
        this.effect = effect;
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        // Nothing happens, not even the toast, unless the callback, the layer and its state are
        // all present.
        if (this.cutter != null && this.layer != null && this.layer.getState() != null) {
            Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.phto_set_scuccefuly), Toast.LENGTH_SHORT).show();
            // The effect's reset method is not called here; any change to the history comes
            // through commitEditor, and the buttons are then read from the captured effect.
            this.layer.commitEditor();
            if (this.effect != null) {
                this.fragment.updateButtons(this.view, this.effect.canUndo(), this.effect.canRedo());
            }
            this.cutter.processImage();
        }
    }
}
