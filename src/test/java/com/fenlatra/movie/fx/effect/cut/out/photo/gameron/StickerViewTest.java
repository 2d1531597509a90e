/*
 * Tests how a StickerView answers touches. In edit mode a press on the delete handle reports a
 * delete. A plain press selects and raises the sticker, and a drag then moves it. The scale handle
 * scales and turns the sticker about its centre, and a press that misses falls through to the
 * sticker beneath. Every sticker goes into one shared frame, with a listener that logs its
 * callbacks into a string, so each assertion checks both which callbacks fired and their order.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerListener;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** StickerView's touch rules; a 100x100 bitmap sits centred at 150..250 in a 400x400 frame. */
@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {
	/**
	 * Listener log in call order; "?" marks a callback that named another view, which would make
	 * the equality checks fail.
	 */
	private final StringBuilder calls = new StringBuilder();
	private final FrameLayout frame = new FrameLayout(RuntimeEnvironment.getApplication());

	/**
	 * Each call adds another child to the same frame and lays it out again, so a later sticker
	 * sits above earlier ones and gets touches dispatched through the frame first.
	 */
	private StickerView sticker(int size) {
		StickerView view = new StickerView(frame.getContext());
		view.setImageBitmap(Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888));
		view.setOperationListener(new StickerListener() {
			public void onDeleteClick() { calls.append("delete;"); }
			public void onEdit(StickerView v) { calls.append(v == view ? "edit;" : "?"); }
			public void onTop(StickerView v) { calls.append(v == view ? "top;" : "?"); }
		});
		// -1 is MATCH_PARENT, so each sticker covers the whole frame and its own hit test decides
		// what a press hits.
		frame.addView(view, new FrameLayout.LayoutParams(-1, -1));
		frame.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
		frame.layout(0, 0, 400, 400);
		return view;
	}

	private static boolean touch(View view, int action, float x, float y) {
		// The returned boolean is whether the view consumed the event; the tests use it to tell a
		// hit from a miss.
		return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	@Test
	public void deleteHandleInEditModeCallsOnDeleteClick() {
		StickerView view = sticker(100);
		view.setInEdit(true);
		// (152,148) lies 2 pixels above the image's top-left corner at (150,150), and the test
		// expects the delete handle there to take it.
		assertTrue(touch(view, MotionEvent.ACTION_DOWN, 152, 148));
		assertEquals("delete;", calls.toString());
	}

	@Test
	public void touchSelectsAndRaisesThenDragMoves() {
		StickerView view = sticker(100);
		// A press at the centre (200,200) outside edit mode fires onEdit and then onTop.
		assertTrue(touch(view, MotionEvent.ACTION_DOWN, 200, 200));
		assertEquals("edit;top;", calls.toString());
		// Moving 100 to the right shifts the image from 150..250 to 250..350.
		touch(view, MotionEvent.ACTION_MOVE, 300, 200);
		touch(view, MotionEvent.ACTION_UP, 300, 200);
		// 180 is now left of the moved image's edge at 250, so this press misses; 330 lies inside
		// the image.
		assertFalse(touch(view, MotionEvent.ACTION_DOWN, 180, 200));
		assertTrue(touch(view, MotionEvent.ACTION_DOWN, 330, 200));
	}

	@Test
	public void scaleHandleScalesAndRotatesAboutCentre() {
		StickerView view = sticker(100);
		view.setInEdit(true);
		// (250,250) is the image's bottom-right corner, where the test expects the scale handle.
		assertTrue(touch(view, MotionEvent.ACTION_DOWN, 250, 250));
		// Twice as far from the centre (200,200) and turned 45 degrees.
		touch(view, MotionEvent.ACTION_MOVE, 200, 341.42f);
		touch(view, MotionEvent.ACTION_UP, 200, 341.42f);
		// Dragging a handle fires no listener callback.
		assertEquals("", calls.toString());
		// Scaled to 200x200 and turned 45 degrees, the image becomes a diamond about (200,200)
		// that reaches 141.42 along each axis; (200,70) gives |dx|+|dy| = 130, so it is inside.
		assertTrue(touch(view, MotionEvent.ACTION_DOWN, 200, 70));
		// (110,110) would lie in an unturned 200x200 square spanning 100..300, but it gives
		// |dx|+|dy| = 180 > 141.42, so this miss proves the rotation and not only the scale.
		assertFalse(touch(view, MotionEvent.ACTION_DOWN, 110, 110));
	}

	@Test
	public void touchOutsideGoesToTheStickerBelow() {
		// This 400x400 image fills the frame; the 20x20 sticker above it covers just 190..210.
		sticker(400);
		StickerView top = sticker(20);
		// Sent straight to the top sticker, (120,120) lies outside its image and is refused.
		assertFalse(touch(top, MotionEvent.ACTION_DOWN, 120, 120));
		// Sent through the frame, the top sticker declines, so the press reaches the big sticker
		// below, which logs the one edit and top pair.
		assertTrue(touch(frame, MotionEvent.ACTION_DOWN, 120, 120));
		assertEquals("edit;top;", calls.toString());
	}
}
