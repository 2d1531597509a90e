/*
 * Drives CropTool with synthetic touch streams and reads back its selection as a Rect after each
 * drag. In rectangle mode, a corner or edge handle resizes the box and a drag inside it moves the
 * whole box. In manual mode, a freehand path must end up as a closed outline, and a path that is
 * too small must leave no shape.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropToolTest {
    private static boolean touch(CropTool tool, int action, float x, float y) {
        return tool.handleTouch(MotionEvent.obtain(0, 0, action, x, y, 0), 1f);
    }

    /** Down at the first point, a move to each next one, up at the last. */
    private static void drag(CropTool tool, float... xy) {
        // Needs at least one x,y pair; with just one, the tool gets a down and an up at the same
        // point and no move.
        touch(tool, MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            touch(tool, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1]);
        }
        touch(tool, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]);
    }

    @Test
    public void rectangleHandlesResizeAndInsideMoves() {
        CropTool tool = new CropTool();
        tool.init();
        PathInfo s = tool.getSelected();
        s.setLeft(100);
        s.setTop(100);
        s.setRight(200);
        s.setBottom(200);
        // applyBounds runs after the four setters and before any drag, so the drags start from the
        // 100..200 box.
        tool.applyBounds();
        // Dragging the bottom-right corner (200,200) by (+50,+60) moves only that corner, giving
        // 100,100,250,260.
        drag(tool, 200, 200, 250, 260);
        assertEquals(new Rect(100, 100, 250, 260), tool.getBounds());
        // (100,180) is on the left edge, so only left moves, by +20, to 120.
        drag(tool, 100, 180, 120, 180);
        assertEquals(new Rect(120, 100, 250, 260), tool.getBounds());
        // (180,130) is inside the box and away from its handles, so the (+10,+20) drag moves the
        // whole box: 120+10, 100+20, 250+10, 260+20.
        drag(tool, 180, 130, 190, 150);
        assertEquals(new Rect(130, 120, 260, 280), tool.getBounds());
        assertTrue(tool.isDragging());
        // (400,400) is well outside the 130..260 box and its handles, so the down is not consumed.
        assertFalse(touch(tool, MotionEvent.ACTION_DOWN, 400, 400));
    }

    @Test
    public void manualPathClosesIntoShapeAndTooSmallIsNone() {
        CropTool tool = new CropTool();
        tool.setMode(DrawMode.MANUAL);
        tool.init();
        // Square path with corners (10,10), (100,10), (100,100), (10,100); the up repeats the last
        // point, and the tool must close the path back to the start.
        drag(tool, 10, 10, 100, 10, 100, 100, 10, 100);
        assertTrue(tool.hasShape());
        assertEquals(new Rect(10, 10, 100, 100), tool.getBounds());
        // With forceClosed false, PathMeasure reports the path's own closure, so this checks that
        // the tool closed it.
        assertTrue(new PathMeasure(tool.getOutline(), false).isClosed());
        // A 5x5 path from (10,10) to (15,15) must leave no shape, yet the tool still reports a cut
        // area.
        drag(tool, 10, 10, 15, 10, 15, 15);
        assertFalse(tool.hasShape());
        assertTrue(tool.hasCutArea());
    }
}
