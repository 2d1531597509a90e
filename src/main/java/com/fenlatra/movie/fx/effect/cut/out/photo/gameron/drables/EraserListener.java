/*
 * Receives the editor's undo and redo availability after each finger lift in Cutter_Zoom_view.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables;

public interface EraserListener {
    void onEraserChanged(boolean canUndo, boolean canRedo);
}
