/*
 * Runs the cut-out flow through Main_Cutter from start to finish. It opens a photo passed as the
 * Intent's data Uri and works the crop dialog's flip and rotate buttons. It checks the bottom
 * bar's mode switch and help dialog, the zoom reset and the step to the eraser panel with undo,
 * redo and restore. It then checks saving through Main_Fethers, which writes a PNG, and the
 * back-key prompt. AsyncTasks run inline, and the main looper is drained by hand after each step,
 * so work posted by a click is done before the next assertion.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.Mainslash;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.R;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables.DrawMode;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.fragment.EraserFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainCutterTest {
    private Main_Cutter cutter;

    @Before
    public void runTasksAtOnce() {
        // Background work runs on the calling thread; results posted back to the main looper still
        // need idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopTimers() {
        if (cutter != null) {
            // Null when a test fails before it builds an activity.
            cutter.cutView.stopTimers();
        }
    }

    private static void idle() {
        // The paused main looper runs posted messages only when told; this runs everything that is
        // due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(DialogInterface dialog, int which) {
        ((AlertDialog) dialog).getButton(which).performClick();
        idle();
    }

    /** Opens the cutter on a 200x100 photo, red in the top-left quarter and blue elsewhere; returns the crop dialog. */
    private AlertDialog open() throws Exception {
        // A 200x100 photo, red over x 0..100 and y 0..50 and blue elsewhere, so (0,0) is red and
        // (199,99) is blue.
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(photo).drawRect(0, 0, 100, 50, red);
        File file = new File(Environment.getExternalStorageDirectory(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file's Uri is handed over as Intent data; the load and the crop dialog finish only
        // after idle().
        cutter = Robolectric.buildActivity(Main_Cutter.class, new Intent().setData(Uri.fromFile(file))).setup().get();
        idle();
        // The crop dialog is taken to be the latest dialog shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private BottomNavigationView bar() {
        // Valid only while the navigation view is child 0 of frameBottomBar; after advance, that
        // frame holds EraserFragment.
        return (BottomNavigationView) ((ViewGroup) cutter.findViewById(R.id.frameBottomBar)).getChildAt(0);
    }

    private void openInEraser() throws Exception {
        // OK keeps the default crop, and advance then moves to the eraser.
        click(open(), DialogInterface.BUTTON_POSITIVE);
        shadowOf(cutter).clickMenuItem(R.id.advance);
        idle();
    }

    private static Bitmap render(View view) {
        // Draws at the view's laid-out size; pixels it leaves unpainted stay 0, fully transparent.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    @Test
    public void cropDialogFlipsRotatesAndOkPlacesTheRectangle() throws Exception {
        AlertDialog dialog = open();
        ImageView image = dialog.findViewById(R.id.imgMainImages);
        int w = cutter.bit.getWidth(), h = cutter.bit.getHeight();
        assertEquals(Color.RED, cutter.bit.getPixel(0, 0));
        dialog.findViewById(R.id.dialog_btn_verticle).performClick();
        dialog.findViewById(R.id.dialog_btn_horizontal).performClick();
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // A vertical flip followed by a horizontal one turns the image 180 degrees, moving red
        // from the top-left to the bottom-right.
        assertEquals(Color.BLUE, shown.getPixel(0, 0));
        assertEquals(Color.RED, shown.getPixel(w - 1, h - 1));
        dialog.findViewById(R.id.dialog_btn_rotate).performClick();
        shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // A 90-degree turn swaps the sides, so the shown width equals the old height.
        assertEquals(h, shown.getWidth());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // OK must hand the cut view this very bitmap object, not a copy.
        assertSame(shown, cutter.cutView.getBmp());
        Bitmap cut = cutter.getCutBitmap();
        // The cut is half of each side of the turned image: h/2 wide and w/2 tall, which is 50x100
        // for an unscaled 200x100 photo.
        assertEquals(h / 2, cut.getWidth());
        assertEquals(w / 2, cut.getHeight());
    }

    @Test
    public void bottomBarSwitchesModeAndManualShowsTheVideoUntilTurnedOff() {
        // No Intent data, so no photo is loaded.
        cutter = Robolectric.buildActivity(Main_Cutter.class).setup().get();
        idle();
        // Picking manual switches the draw mode and shows the help dialog held in dial.
        bar().setSelectedItemId(R.id.manual);
        assertEquals(DrawMode.MANUAL, cutter.cutView.getDrawMode());
        assertTrue(cutter.dial.isShowing());
        ((CheckBox) cutter.dial.findViewById(R.id.chk1)).setChecked(true);
        cutter.dial.dismiss();
        idle();
        bar().setSelectedItemId(R.id.rectangle);
        assertEquals(DrawMode.RETANGULAR, cutter.cutView.getDrawMode());
        bar().setSelectedItemId(R.id.manual);
        assertNull(cutter.dial);
    }

    @Test
    public void zoomButtonResetsTheView() throws Exception {
        click(open(), DialogInterface.BUTTON_POSITIVE);
        View view = cutter.cutView;
        // x is 5 pixels left of where a horizontally centred bitmap starts and y is the vertical
        // middle, so at normal zoom this pixel is empty.
        int x = (view.getWidth() - cutter.cutView.getBmp().getWidth()) / 2 - 5, y = view.getHeight() / 2;
        assertEquals(0, render(view).getPixel(x, y));
        cutter.cutView.zoomIn();
        // Zoomed in, the image covers that pixel; btnZoom must make it empty again.
        assertNotEquals(0, render(view).getPixel(x, y));
        cutter.findViewById(R.id.btnZoom).performClick();
        assertEquals(0, render(view).getPixel(x, y));
    }

    @Test
    public void advanceNeedsABigEnoughSelectionElseHelpPlaysTheVideo() throws Exception {
        // Clearing the stored flag makes the manual help count as not yet shown.
        HelpPreferences.setManualHelpShown(RuntimeEnvironment.getApplication(), false);
        click(open(), DialogInterface.BUTTON_POSITIVE);
        bar().setSelectedItemId(R.id.manual);
        shadowOf(cutter).clickMenuItem(R.id.advance);
        idle();
        // In manual mode with nothing drawn, advance does not move on: the zoom view stays gone
        // and a dialog asks instead.
        assertEquals(View.GONE, cutter.zoomView.getVisibility());
        // OK on that dialog opens the help dialog, and with the flag cleared its chk1 box is
        // hidden.
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(cutter.dial.isShowing());
        assertEquals(View.GONE, cutter.dial.findViewById(R.id.chk1).getVisibility());
        // Back in rectangle mode, the default selection passes, so advance shows the zoom view and
        // puts EraserFragment in the bottom frame.
        bar().setSelectedItemId(R.id.rectangle);
        shadowOf(cutter).clickMenuItem(R.id.advance);
        idle();
        assertEquals(View.VISIBLE, cutter.zoomView.getVisibility());
        assertTrue(cutter.getSupportFragmentManager().findFragmentById(R.id.frameBottomBar) instanceof EraserFragment);
    }

    @Test
    public void eraserStrokeErasesAndThePanelUndoesRedoesRestores() throws Exception {
        openInEraser();
        ((SeekBar) cutter.findViewById(R.id.erase_seekbar)).setProgress(10);
        View zoom = cutter.zoomView;
        int cx = zoom.getWidth() / 2, cy = zoom.getHeight() / 2;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            // A horizontal stroke from 30 left of the view's centre to 30 right of it, which the
            // test expects to cross the layer's centre pixel.
            zoom.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], i < 2 ? cx - 30 : cx + 30, cy, 0));
        }
        Bitmap layer = cutter.getCutLayer().getBitmap();
        int px = layer.getWidth() / 2, py = layer.getHeight() / 2;
        assertEquals(0, Color.alpha(layer.getPixel(px, py)));
        View undo = cutter.findViewById(R.id.erase_undo);
        // Undo is enabled once a stroke is in the history; after restore it must be disabled
        // again.
        assertTrue(undo.isEnabled());
        undo.performClick();
        assertEquals(255, Color.alpha(layer.getPixel(px, py)));
        cutter.findViewById(R.id.erase_redo).performClick();
        assertEquals(0, Color.alpha(layer.getPixel(px, py)));
        // Restore returns the pixel to opaque and leaves nothing to undo.
        cutter.findViewById(R.id.erase_restore).performClick();
        assertEquals(255, Color.alpha(layer.getPixel(px, py)));
        assertFalse(undo.isEnabled());
    }

    @Test
    public void saveHandsTheCutToFethersWhichWritesAPng() throws Exception {
        openInEraser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(cutter).clickMenuItem(R.id.save);
        idle();
        // Save starts Main_Fethers instead of writing the file itself; the Intent's data Uri
        // carries the cut.
        Intent next = shadowOf(cutter).getNextStartedActivity();
        assertEquals(Main_Fethers.class.getName(), next.getComponent().getClassName());
        Main_Fethers fethers = Robolectric.buildActivity(Main_Fethers.class, next).setup().get();
        idle();
        assertNotNull(fethers.originalView.getDrawable());
        fethers.findViewById(R.id.fethers_save).performClick();
        // The PNG must land under DCIM/MovieFxCutOut, named after the last segment of the Uri
        // handed over.
        File png = new File(Environment.getExternalStorageDirectory(), "DCIM/MovieFxCutOut/" + next.getData().getLastPathSegment());
        // Equal widths show that the saved PNG is the cut layer at full size.
        assertEquals(cutter.getCutLayer().getBitmap().getWidth(), BitmapFactory.decodeFile(png.getPath()).getWidth());
        assertTrue(fethers.isFinishing());
    }

    @Test
    public void eraserWithoutAnImageIgnoresTouches() {
        cutter = Robolectric.buildActivity(Main_Cutter.class).setup().get();
        idle();
        // Manual mode with no photo: dial is dismissed, and then a 90x90 square path is drawn on
        // the cut view.
        bar().setSelectedItemId(R.id.manual);
        cutter.dial.dismiss();
        float[] xy = {10, 10, 100, 10, 100, 100, 10, 100};
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            cutter.cutView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xy[i], xy[i + 1], 0));
        }
        cutter.cutView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 100, 0));
        shadowOf(cutter).clickMenuItem(R.id.advance);
        idle();
        // Advance still shows the zoom view, but with no image a press on it is refused.
        assertEquals(View.VISIBLE, cutter.zoomView.getVisibility());
        assertFalse(cutter.zoomView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
    }

    @Test
    public void backAsksBeforeLeavingForMainslash() {
        cutter = Robolectric.buildActivity(Main_Cutter.class).setup().get();
        // onKeyUp is called directly; the first back press only asks and starts nothing.
        cutter.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertNull(shadowOf(cutter).getNextStartedActivity());
        // This prompt is a framework AlertDialog, not the androidx one that click() expects.
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming starts Mainslash and finishes the cutter.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Mainslash.class.getName(), shadowOf(cutter).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cutter.isFinishing());
    }
}
