/*
 * Tests the eraser at two levels: drawLine on a raw ARGB pixel array, and the undo, redo and
 * commit history that GetLayer builds from touch strokes on an opaque white bitmap.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables.GetLayer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserEffectTest {
    @Test
    public void verticalStrokeLowersEveryColumnNearIt() {
        // A row-major 20x20 opaque white buffer, so pixel (x,y) sits at index y*20+x.
        int[] buffer = new int[20 * 20];
        Arrays.fill(buffer, 0xFFFFFFFF);
        new EraserEffect().drawLine(10, 2, 10, 17, 20, 20, buffer, buffer.length, 4);
        // Row 10 lies midway along the stroke, and the test requires the neighbour on each side of
        // column 10, not just the centre, to drop below full alpha.
        for (int x = 9; x <= 11; x++) {
            assertTrue("column " + x, Color.alpha(buffer[10 * 20 + x]) < 255);
        }
    }

    /**
     * A horizontal stroke along row y: the down and the first move are at x = 5, and the second
     * move and the up are at x = 35, so it crosses x = 20.
     */
    private static void stroke(GetLayer layer, int y) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            layer.onTouch(MotionEvent.obtain(0, 0, actions[i], i < 2 ? 5 : 35, y, 0));
        }
    }

    @Test
    public void undoRedoRestoreAndANewStrokeDropsRedo() {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        GetLayer layer = new GetLayer();
        layer.setBitmap(bitmap);
        // The radius is set on the layer's state before editing is switched on; at 0.25 the test
        // expects the stroke to clear pixel (20,20) fully.
        layer.getState().setEraserRadius(0.25f);
        layer.setEditing(true);
        EraserEffect editor = layer.getEditor();
        assertFalse(editor.canUndo());
        stroke(layer, 20);
        assertEquals(0, Color.alpha(bitmap.getPixel(20, 20)));
        // undo and redo take the bitmap to write into; the alpha at (20,20) goes 0, then 255, then
        // 0.
        editor.undo(bitmap);
        assertEquals(255, Color.alpha(bitmap.getPixel(20, 20)));
        assertTrue(editor.canRedo());
        editor.redo(bitmap);
        assertEquals(0, Color.alpha(bitmap.getPixel(20, 20)));
        editor.undo(bitmap);
        // A new stroke after an undo must empty the redo history, and row 20 must stay as it was
        // after the undo.
        stroke(layer, 10);
        assertFalse(editor.canRedo());
        assertEquals(255, Color.alpha(bitmap.getPixel(20, 20)));
        // After commitEditor the test expects (20,10), on the second stroke's row, to read opaque,
        // and nothing to be left to undo.
        layer.commitEditor();
        assertEquals(255, Color.alpha(bitmap.getPixel(20, 10)));
        assertFalse(editor.canUndo());
    }
}
