package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.app.Activity;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Frame_portratirtTest extends FrameEditorTestBase {
	Class<? extends Activity> editor() { return Frame_portratirt.class; }

	int frameImage() { return R.id.galeryigmviews; }

	int stickers() { return R.id.reltishorterviews; }

	String frames() { return "movieeffectportait"; }
}
