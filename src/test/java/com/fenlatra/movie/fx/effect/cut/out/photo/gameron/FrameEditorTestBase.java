/*
 * Runs the jobs both frame editors share (frame strip, text dialog, sticker grid, cut-photo
 * gallery and save) against whichever activity a subclass names. Subclasses supply only the
 * activity class, two view ids and a drawable-name prefix, so every test here runs once per
 * editor. Each test starts from a freshly built editor with storage permission granted. Actions go
 * through click or a dialog view's performClick, then drain the main looper so posted work is done
 * before the assertions. Stickers are counted by type in the container the subclass names.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The jobs that both frame editors offer, each run through one editor's own views and listeners. */
abstract class FrameEditorTestBase {
	/**
	 * Kept besides the activity because save() must deliver window focus through the controller.
	 */
	ActivityController<? extends Activity> controller;
	Activity activity;

	/**
	 * Activity class built before every test; the three methods below must match its layout.
	 */
	abstract Class<? extends Activity> editor();

	/** The frame image, the sticker container and the frame drawables' name of the editor. */
	abstract int frameImage();

	abstract int stickers();

	/**
	 * A drawable-name prefix: the frame test appends the frame number, so for 7 it looks up the
	 * drawable named prefix plus "7".
	 */
	abstract String frames();

	@Before
	public void startEditor() {
		// Granted before the activity is built, so the editor's creation and the later gallery and
		// save steps find both storage permissions held.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// A static value, set before setup so each editor starts from the same number whatever an
		// earlier test left there.
		Global.screenHeight = 800;
		// setup() runs the activity through create, start and resume and makes it visible, so
		// views can be found and clicked at once.
		controller = Robolectric.buildActivity(editor()).setup();
		activity = controller.get();
	}

	/**
	 * Idling after the click runs anything the listener posted to the main looper; without it,
	 * assertions could see the state from before the click.
	 */
	void click(int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Counts only StickerView children, so any other view the container holds is not mistaken for
	 * a sticker.
	 */
	int stickerCount() {
		ViewGroup container = activity.findViewById(stickers());
		int count = 0;
		for (int i = 0; i < container.getChildCount(); i++)
			count += container.getChildAt(i) instanceof StickerView ? 1 : 0;
		return count;
	}

	@Test
	public void backgroundStripSwapsTheFrame() {
		// Opening the strip must show horibgrounds; tapping imgbg_7 must then put the bitmap of
		// frame 7 in the frame image, compared pixel by pixel with the decoded drawable.
		click(R.id.bbavckrealtivew);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.horibgrounds).getVisibility());
		click(R.id.imgbg_7);
		Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(frameImage())).getDrawable()).getBitmap();
		assertTrue(shown.sameAs(BitmapFactory.decodeResource(activity.getResources(),
				activity.getResources().getIdentifier(frames() + 7, "drawable", activity.getPackageName()))));
	}

	/**
	 * Returns the text dialog still open, with its edit box filled, so callers can press tick or
	 * other controls.
	 */
	private Dialog openTextDialog(String text) {
		click(R.id.textralview);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.editexfnts)).setText(text);
		return dialog;
	}

	/**
	 * Returns the same dialog so the caller can check whether tick closed it.
	 */
	private Dialog tick(Dialog dialog) {
		dialog.findViewById(R.id.sve_imgview).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	/**
	 * Starting from centred text, three presses must give left, then right, then centre again; the
	 * mask drops any vertical gravity bits.
	 */
	@Test
	public void alignmentCyclesCentreLeftRight() {
		Dialog dialog = openTextDialog("Hi");
		EditText text = dialog.findViewById(R.id.editexfnts);
		int[] expected = { Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL };
		for (int gravity : expected) {
			dialog.findViewById(R.id.align_imgview).performClick();
			assertEquals(gravity, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		}
	}

	/** In the background swatches, #123123 means no background and #f2f1f0 opens the free picker. */
	@Test
	public void backgroundSwatchesClearOrOpenThePicker() {
		Dialog dialog = openTextDialog("Hi");
		EditText text = dialog.findViewById(R.id.editexfnts);
		dialog.findViewById(R.id.fntbgcolo_imgview).performClick();
		GridView swatches = dialog.findViewById(R.id.grithitdsd);
		// Cell views come straight from the adapter and are clicked themselves, so each cell's own
		// click listener runs rather than the grid's item listener.
		swatches.getAdapter().getView(0, null, swatches).performClick();
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) text.getBackground()).getColor());
		swatches.getAdapter().getView(1, null, swatches).performClick();
		// Accepting the picker at once, without choosing, must leave the text background red,
		// which is the colour the picker opens with.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Color.RED, ((ColorDrawable) text.getBackground()).getColor());
	}

	/** The opacity bar repaints from the stored colour, so a later no-background pick must stay clear. */
	@Test
	public void noBackgroundSwatchAfterTheOpacityBarIsClear() {
		Dialog dialog = openTextDialog("Hi");
		dialog.findViewById(R.id.fntbgcolo_imgview).performClick();
		GridView swatches = dialog.findViewById(R.id.grithitdsd);
		// Cell 2 is an ordinary colour; the opacity bar is moved after it, before the
		// no-background cell.
		swatches.getAdapter().getView(2, null, swatches).performClick();
		((SeekBar) dialog.findViewById(R.id.skbatfonts)).setProgress(100);
		swatches.getAdapter().getView(0, null, swatches).performClick();
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) ((EditText) dialog.findViewById(R.id.editexfnts)).getBackground()).getColor());
	}

	/**
	 * Tick with text must close the dialog and add exactly one sticker.
	 */
	@Test
	public void textTickMakesATextSticker() {
		assertFalse(tick(openTextDialog("Hello")).isShowing());
		assertEquals(1, stickerCount());
	}

	/**
	 * Tick with empty text must keep the dialog open, show the toast and add nothing.
	 */
	@Test
	public void emptyTextOnlyToasts() {
		assertTrue(tick(openTextDialog("")).isShowing());
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertEquals(0, stickerCount());
	}

	@Test
	public void stickerGridAddsASticker() {
		click(R.id.btnstickerrelatview);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The sticker dialog's grid; cell 2 must add one sticker and close the dialog.
		GridView grid = dialog.findViewById(R.id.gristickeview);
		grid.getAdapter().getView(2, null, grid).performClick();
		assertEquals(1, stickerCount());
		assertFalse(dialog.isShowing());
	}

	/** Saves one PNG where the cut-out tool puts them, opens the gallery and taps its cell's button. */
	private File pickCutPhoto(int button) throws Exception {
		// The cut photos folder is DCIM followed by the cut_address string, under the external
		// storage root.
		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/" + activity.getString(R.string.cut_address));
		dir.mkdirs();
		File png = new File(dir, "cut1.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// A blank 60 by 80 image; only its existence in the folder matters to the gallery.
			Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		click(R.id.galleryrealtivew);
		GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gridView1);
		// The gallery must list exactly the one PNG just written.
		assertEquals(1, grid.getAdapter().getCount());
		// The border view inside the cell opens the set-or-delete AlertDialog.
		grid.getAdapter().getView(0, null, grid).findViewById(R.id.imgItemBorder).performClick();
		AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
		// Positive places the photo and negative deletes it, as the two tests below check; either
		// way the choice dialog must be gone.
		choice.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(choice.isShowing());
		return png;
	}

	@Test
	public void gallerySetPlacesTheCutPhoto() throws Exception {
		// Setting keeps the file on disk and adds it as one sticker.
		assertTrue(pickCutPhoto(DialogInterface.BUTTON_POSITIVE).exists());
		assertEquals(1, stickerCount());
	}

	@Test
	public void galleryDeleteRemovesTheFile() throws Exception {
		// Deleting removes the file, shows the toast and places no sticker.
		assertFalse(pickCutPhoto(DialogInterface.BUTTON_NEGATIVE).exists());
		assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
		assertEquals(0, stickerCount());
	}

	/**
	 * The save_address string as a folder under the external storage root.
	 */
	private File saveDir() {
		return new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.save_address));
	}

	/** Taps Save and runs the background save and its result step. */
	private void save() {
		// A paused executor holds the AsyncTask's background work until runAll, so the test
		// decides when it runs.
		PausedExecutorService background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);
		// Focus is delivered and the looper drained before the tap, so whatever the editor does on
		// gaining focus is done before saving starts.
		controller.windowFocusChanged(true);
		shadowOf(Looper.getMainLooper()).idle();
		click(R.id.svesrelativews);
		// Background work first, then the idle runs its result step on the main looper; the
		// opposite order would find no result to deliver.
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void saveWritesATrimmedJpegAndOpensPhotoShare() {
		save();
		// The frame view is the frame image's parent; its size is what the saved JPEG is compared
		// with.
		View frame = (View) activity.findViewById(frameImage()).getParent();
		File[] saved = saveDir().listFiles();
		// Exactly one file, and it must be a JPEG.
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().endsWith(".jpg"));
		Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getPath());
		// The fitted frame fills the view one way, which is kept whole; the transparent margin
		// the other way is trimmed off.
		assertTrue(jpeg.getWidth() == frame.getWidth() ? jpeg.getHeight() < frame.getHeight()
				: jpeg.getHeight() == frame.getHeight() && jpeg.getWidth() < frame.getWidth());
		// The result step must open PhotoShare with the saved file's path as its data.
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(PhotoShare.class.getName(), share.getComponent().getClassName());
		assertEquals(saved[0].getPath(), share.getData().getPath());
	}

	@Test
	public void unwritableSaveFolderToastsAndOpensNothing() throws Exception {
		// A plain file where the folder should be: the JPEG cannot be written.
		saveDir().getParentFile().mkdirs();
		// createNewFile must succeed, which proves no folder was there before; a file then sits at
		// the folder's path.
		assertTrue(saveDir().createNewFile());
		save();
		// A failed write must toast and start no activity.
		assertEquals("Couldn't save photo, error", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
