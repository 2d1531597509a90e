/*
 * Loads the cut bitmap from the cutter activity off the UI thread, then switches the screen into
 * erasing. onPreExecute shows the progress bar, and doInBackground asks the activity for its cut
 * bitmap. onPostExecute puts that bitmap in the zoom view, or shows a message dialog when it is
 * null. It then hides the progress bar and buttons and installs an eraser fragment at the bottom.
 * Each step first checks that the activity still exists and is not finishing.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.R;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.fragment.EraserFragment;

import java.lang.ref.WeakReference;

class BitmapLoadTask
        extends
        AsyncTask<Void, Void, Bitmap> {

    /**
     * Held weakly so that a running task does not keep a closed activity alive; each step returns
     * early once the activity is gone.
     */
    private WeakReference<Main_Cutter> cutterRef;

    BitmapLoadTask(Main_Cutter c) {
        cutterRef = new WeakReference<Main_Cutter>(c);
    }

    @Override
    protected void onPreExecute() {
        Main_Cutter cutter = cutterRef.get();
        if (cutter == null || cutter.isFinishing()) {
            return;
        }
        cutter.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        super.onPreExecute();
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        return decodeBitmap(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        showBitmap(result);
    }

    protected Bitmap decodeBitmap(Void... params) {
        Main_Cutter cutter = cutterRef.get();
        if (cutter == null || cutter.isFinishing()) {
            return null;
        }
        return cutter.getCutBitmap();
    }

    protected void showBitmap(Bitmap loadedImage) {
        Main_Cutter cutter = cutterRef.get();
        if (cutter == null || cutter.isFinishing()) {
            return;
        }
        if (loadedImage == null) {
            cutter.showMessageDialog(cutter.getString(R.string.svd_imgview),
                    cutter.getString(R.string.ag_trys));
        } else {
            if (cutter.zoomView != null) {
                cutter.zoomView.setImageBitmap(loadedImage);
            }
        }
        cutter.findViewById(R.id.progressBar).setVisibility(View.GONE);
        cutter.hideButtons();

        cutter.zoomView.setVisibility(View.VISIBLE);

        cutter.zoomView.invalidate();

        EraserFragment mainFragment = new EraserFragment();
        cutter.replaceBottomFragment(mainFragment, true);

        cutter.invalidateOptionsMenu();
        super.onPostExecute(loadedImage);
    }

}
