/*
 * Takes the cut from Global.selectedBitmap in onCreate, waits for the panel's first non-empty
 * layout to learn its size, then posts FethersBitmapRunnable with index 0 to fill the views. The
 * two buttons go to FirstActionClickListener and SecondActionClickListener, each given this
 * activity. processAndSave writes previewBitmap as a PNG, asks the media scanner to index it and
 * closes the screen on success.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.Global;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Previews the cut over a backdrop and saves it as a PNG in /DCIM/cut_address/, under the name of
 * the file in the intent's data.
 */
public class Main_Fethers extends AppCompatActivity implements View.OnLayoutChangeListener {

    /** The cut; Main_Cutter.prepareOutputFile leaves it in Global.selectedBitmap. */
    static Bitmap previewBitmap;
    ImageView originalView, previewView;
    FrameLayout canvasLayout;
    /**
     * Panel size from onLayoutChange; panelHeight 0 means the panel has not been measured yet.
     */
    int screenWidth, panelHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_fethers);
        previewBitmap = Global.selectedBitmap;
        originalView = findViewById(R.id.fethers_original);
        previewView = findViewById(R.id.fethers_preview);
        canvasLayout = findViewById(R.id.fethers_canvas);
        findViewById(R.id.fethers_save).setOnClickListener(new FirstActionClickListener(this));
        findViewById(R.id.fethers_done).setOnClickListener(new SecondActionClickListener(this));
        findViewById(R.id.fethers_panel).addOnLayoutChangeListener(this);
    }

    /** The panel's size is known only once laid out; then the views are filled, once. */
    @Override
    public void onLayoutChange(View panel, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // panelHeight also works as a run-once flag, so later layouts don't post the runnable
        // again; a zero-height layout is skipped.
        if (panelHeight == 0 && bottom > top) {
            screenWidth = right - left;
            panelHeight = bottom - top;
            // Posting runs the fill after the current layout pass instead of inside this callback.
            panel.post(new FethersBitmapRunnable(this, 0));
        }
    }

    void processAndSave() {
        // If the folder can't be created, opening the stream below throws and the error toast
        // shows.
        File dir = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.cut_address));
        dir.mkdirs();
        // The name is the last segment of the intent's data Uri, so saving again under that name
        // overwrites the file; getData must not be null.
        File file = new File(dir, getIntent().getData().getLastPathSegment());
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG keeps the cut's alpha; PNG compression ignores the quality value 100.
            previewBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
            Toast.makeText(this, "Saved " + file.getName(), Toast.LENGTH_SHORT).show();
            // The screen closes only after the file is written and closed.
            finish();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.e_rror, Toast.LENGTH_SHORT).show();
        }
    }
}
