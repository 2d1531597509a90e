/*
 * Binds the shared frame editor tests to Frame_portratirt and its view ids and frame-name prefix,
 * then adds one test for a picked photo that the provider cannot give a file path for.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Frame_portratirtTest extends FrameEditorTestBase {
	Class<? extends Activity> editor() { return Frame_portratirt.class; }

	int frameImage() { return R.id.galeryigmviews; }

	int stickers() { return R.id.reltishorterviews; }

	String frames() { return "movieeffectportait"; }

	/** A picker with no file paths: its row has only a name, and a query for "_data" finds no row. */
	public static class PickProvider extends ContentProvider {
		public boolean onCreate() { return true; }

		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[] { "_display_name" });
			if (projection == null)
				cursor.addRow(new Object[] { "photo.jpg" });
			return cursor;
		}

		public String getType(Uri uri) { return null; }

		public Uri insert(Uri uri, ContentValues values) { return null; }

		public int delete(Uri uri, String selection, String[] args) { return 0; }

		public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	@Test
	public void pickedPhotoWithoutAFilePathLoadsNothing() {
		// Registers the provider under the authority "pick", so the content URI below resolves to
		// it.
		Robolectric.setupContentProvider(PickProvider.class, "pick");
		Uri uri = Uri.parse("content://pick/photo/1");
		((Frame_portratirt) activity).onActivityResult(100, Activity.RESULT_OK, new Intent().setData(uri));
		assertNull(Global.selectedImage);
		assertNull(ImageLoader.loadBitmap(activity, 100, 100, true, uri, null));
	}
}
