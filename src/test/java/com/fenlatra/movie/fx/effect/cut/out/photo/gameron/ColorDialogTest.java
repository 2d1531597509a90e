/*
 * Drives PhotoFrame_land under Robolectric. openPicker builds the activity once per test instance,
 * opens the text dialog, switches to a colour tab and clicks the swatch that equals a marker
 * colour, then returns the latest alert dialog. The tests touch the picker's hue, saturation-value
 * and alpha views, press a button and check the text editor's colour or background. idle drains
 * the main looper after each click, so posted work has finished before the assertions run.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The colour dialog (AmbilWarnaDialog) as PhotoFrame_land's text dialog opens it. */
@RunWith(RobolectricTestRunner.class)
public class ColorDialogTest {

    /**
     * Created on the first openPicker call and reused by later calls in the same test.
     */
    PhotoFrame_land frame;

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the text dialog, shows a colour tab and taps the swatch of that colour: the picker. */
    AlertDialog openPicker(int tab, int grid, String marker) {
        if (frame == null) {
            // Set before setup, so the activity is built with a fixed screen height.
            Global.screenHeight = 800;
            frame = Robolectric.buildActivity(PhotoFrame_land.class).setup().get();
            frame.findViewById(R.id.textralview).performClick();
            idle();
        }
        frame.fontDialog.findViewById(tab).performClick();
        idle();
        GridView cells = (GridView) frame.fontDialog.findViewById(grid);
        // Scans the adapter's items for the marker colour; if the marker is absent, getItem runs
        // past the end and throws.
        int i = 0;
        while (!cells.getAdapter().getItem(i).equals(Color.parseColor(marker))) i++;
        // getChildAt takes the same index, which holds only while the grid shows every cell from
        // position 0.
        cells.getChildAt(i).performClick();
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void touch(View v, float x, float y) {
        // Sends only a DOWN, at time 0 with no meta state; the cursor assertion below shows the
        // picker reacts to DOWN.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void pickedTextColourGoesToTheText() {
        AlertDialog picker = openPicker(R.id.fntcolr_imgview, R.id.secgridview, "#123123");
        assertTrue(picker.isShowing());
        View hue = picker.findViewById(R.id.ambilwarna_viewHue);
        View square = picker.findViewById(R.id.ambilwarna_viewSatBri);
        View cursor = picker.findViewById(R.id.ambilwarna_cursor);
        // The cursor's top margin before any touch, kept to show that the square touch moved the
        // cursor.
        int top = ((RelativeLayout.LayoutParams) cursor.getLayoutParams()).topMargin;

        touch(hue, 0, hue.getHeight() / 2f); // hue 180
        touch(square, square.getWidth() / 4f, square.getHeight() / 4f); // saturation .25, value .75
        assertNotEquals(top, ((RelativeLayout.LayoutParams) cursor.getLayoutParams()).topMargin);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertFalse(picker.isShowing());
        // Positive must both close the picker and apply the chosen HSV colour to textEditor's
        // text.
        assertEquals(Color.HSVToColor(new float[] { 180, .25f, .75f }), frame.textEditor.getCurrentTextColor());
    }

    @Test
    public void alphaBarSetsTheBackgroundOpacityAndCancelKeepsTheColour() {
        AlertDialog picker = openPicker(R.id.fntbgcolo_imgview, R.id.grithitdsd, "#f2f1f0");
        View alpha = picker.findViewById(R.id.ambilwarna_alphaCheckered);
        // A touch halfway up the alpha bar should give the picker's starting red an alpha of 0x80.
        touch(alpha, 0, alpha.getHeight() / 2f);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        int half = 0x80ff0000; // the picker starts at red
        // The background must be a ColorDrawable, or this cast fails.
        assertEquals(half, ((ColorDrawable) frame.textEditor.getBackground()).getColor());

        // Neither the Cancel button nor the back key hands the colour on.
        picker = openPicker(R.id.fntbgcolo_imgview, R.id.grithitdsd, "#f2f1f0");
        View hue = picker.findViewById(R.id.ambilwarna_viewHue);
        touch(hue, 0, hue.getHeight() / 2f);
        // Cancel after a hue change must leave the background at the half-alpha red accepted
        // earlier.
        picker.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        picker = openPicker(R.id.fntbgcolo_imgview, R.id.grithitdsd, "#f2f1f0");
        touch(hue = picker.findViewById(R.id.ambilwarna_viewHue), 0, hue.getHeight() / 2f);
        // cancel() is what the back key triggers on a dialog.
        picker.cancel();
        idle();
        assertFalse(picker.isShowing());
        // After both dismissals the background still holds the colour from the first accept.
        assertEquals(half, ((ColorDrawable) frame.textEditor.getBackground()).getColor());
    }
}
