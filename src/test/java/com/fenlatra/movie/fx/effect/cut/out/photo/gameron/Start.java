/*
 * Builds Mainslash through its full setup so its content view exists, then forces an exact
 * 1080x1920 measure and layout on the window's decor view and draws it into a bitmap of the same
 * size. It then walks the view tree depth-first, printing each label as it reaches it.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start, not a test: runs the launcher Mainslash in Robolectric with native graphics, writes a
 * PNG of its window to target/mainslash.png and prints the labels it shows.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // setup() drives the activity through create, start and resume, so the layout is inflated
        // before the window is read.
        Mainslash activity = Robolectric.buildActivity(Mainslash.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Measure and layout are run by hand with EXACTLY specs, so every view has a definite size
        // that matches the bitmap before it is drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, so the target folder must
        // already exist; try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/mainslash.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Mainslash started; window written to target/mainslash.png");
        printLabels(root);
    }

    private static void printLabels(View view) {
        // isShown checks this view and all its ancestors for VISIBLE, so text inside hidden groups
        // is skipped, and so is empty text.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Children are visited in index order even under hidden parents; the isShown test above
        // filters those out.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printLabels(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
