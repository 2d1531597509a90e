/*
 * Binds the shared frame editor tests to PhotoFrame_land, its frame image and sticker container
 * ids, and its landscape frame-name prefix.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.app.Activity;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFrame_landTest extends FrameEditorTestBase {
	Class<? extends Activity> editor() { return PhotoFrame_land.class; }

	int frameImage() { return R.id.imgfotgalys; }

	int stickers() { return R.id.frmsorterviews; }

	String frames() { return "moviebacklandscape"; }
}
