package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.SeekBar;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

/**
 * Drives PhotoFrame_port through its own fields (dialogs, views, sticker list and selected
 * sticker) rather than only through layout ids. Each test builds the activity and drains the main
 * looper first. The frame strip and the sticker button share one dialog and grid, and saving runs
 * its background work inline on the click.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFrame_portTest {
	private PhotoFrame_port a;

	@Before
	public void start() {
		// Idling after setup runs work posted during creation before any test starts.
		a = Robolectric.buildActivity(PhotoFrame_port.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The grid inside stickerDialog, which the frame button and the sticker button both fill.
	 */
	private GridView grid() {
		return (GridView) a.stickerDialog.findViewById(R.id.gristickeview);
	}

	@Test
	public void framePickedFromGridShows() {
		a.findViewById(R.id.bbavckrealtivew).performClick();
		// Frame mode fills the grid with 20 frames; item position 3 is the fourth frame, so its
		// drawable is movieeffectportait4.
		assertEquals(20, grid().getAdapter().getCount());
		grid().performItemClick(null, 3, 0);
		assertEquals(R.drawable.movieeffectportait4,
				shadowOf(a.backgroundView.getDrawable()).getCreatedFromResId());
		assertFalse(a.stickerDialog.isShowing());
	}

	@Test
	public void textBecomesSticker() {
		a.findViewById(R.id.textralview).performClick();
		// Saving with empty text must toast and leave the font dialog open; the second save with
		// "Hello" adds one child and closes it.
		a.saveView.performClick();
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertTrue(a.fontDialog.isShowing());
		int before = a.stickerContainer.getChildCount();
		a.editText.setText("Hello");
		a.saveView.performClick();
		assertEquals(before + 1, a.stickerContainer.getChildCount());
		// The new text sticker is both the selected sticker and the first entry of the stickers
		// list.
		assertSame(a.selectedSticker, a.stickers.get(0));
		assertFalse(a.fontDialog.isShowing());
	}

	@Test
	public void stickerIsAdded() {
		a.findViewById(R.id.btnstickerrelatview).performClick();
		grid().getAdapter().getView(0, null, grid()).performClick();
		StickerView sticker = a.selectedSticker;
		// A grid cell's sticker is added as the container's last child, becomes the selected
		// sticker and is the only list entry.
		assertSame(sticker, a.stickerContainer.getChildAt(a.stickerContainer.getChildCount() - 1));
		assertEquals(1, a.stickers.size());
		assertFalse(a.stickerDialog.isShowing());
	}

	@Test
	public void touchedStickerMovesToTheEndOfTheList() {
		for (int i = 0; i < 2; i++) {
			a.findViewById(R.id.btnstickerrelatview).performClick();
			grid().getAdapter().getView(i, null, grid()).performClick();
		}
		// Drained so the two stickers are laid out with real sizes before the touch at the first
		// one's centre.
		shadowOf(Looper.getMainLooper()).idle();
		StickerView first = (StickerView) a.stickers.get(0);
		first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, first.getWidth() / 2f, first.getHeight() / 2f, 0));
		// A press on the first sticker moves it from index 0 to the end: the list goes from first,
		// second to second, first, and it becomes selected.
		assertSame(first, a.stickers.get(1));
		assertSame(first, a.selectedSticker);
	}

	@Test
	public void noBackgroundSwatchAfterTheOpacityBarIsClear() {
		a.findViewById(R.id.textralview).performClick();
		// Cell 2 gives a colour, the opacity bar then moves, and cell 0 must still leave the text
		// background transparent.
		a.bgColorView.performClick();
		a.colorGrid.getAdapter().getView(2, null, a.colorGrid).performClick();
		((SeekBar) a.fontDialog.findViewById(R.id.skbatfonts)).setProgress(100);
		a.colorGrid.getAdapter().getView(0, null, a.colorGrid).performClick();
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) a.editText.getBackground()).getColor());
	}

	private File saveDir() {
		// The folder path built from save_address under external storage, as the save step is
		// expected to use it.
		return new File(Environment.getExternalStorageDirectory() + a.getString(R.string.save_address));
	}

	private void save() {
		// Running executor tasks inline makes the click itself do the background save; the idle
		// then runs the result step.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		a.findViewById(R.id.svesrelativews).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void saveWritesJpegAndOpensPhotoShare() throws Exception {
		save();
		File[] files = saveDir().listFiles();
		assertEquals(1, files.length);
		assertTrue(files[0].getName().endsWith(".jpg"));
		FileInputStream in = new FileInputStream(files[0]);
		// 0xFF then 0xD8 is the JPEG start-of-image marker, so the file really holds JPEG data,
		// not just the name.
		assertEquals(0xFF, in.read());
		assertEquals(0xD8, in.read());
		in.close();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(PhotoShare.class.getName(), next.getComponent().getClassName());
		// The started intent's data string equals the file path, so it carries a plain path rather
		// than a file URI.
		assertEquals(files[0].getPath(), next.getData().toString());
	}

	@Test
	public void unwritableSaveFolderToastsAndOpensNothing() throws Exception {
		// A file where the folder should be: the JPEG cannot be written.
		File dir = saveDir();
		dir.getParentFile().mkdirs();
		// A plain file at the folder's path makes the JPEG write fail.
		assertTrue(dir.createNewFile());
		save();
		assertEquals("Couldn't save photo, error", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void gridRightImageOpensPhotoFramePort() {
		Gridcalss g = Robolectric.buildActivity(Gridcalss.class).setup().get();
		// The grid screen's second image must open PhotoFrame_port.
		g.findViewById(R.id.bg_rouondmsll2).performClick();
		assertEquals(PhotoFrame_port.class.getName(),
				shadowOf(g).getNextStartedActivity().getComponent().getClassName());
	}
}
