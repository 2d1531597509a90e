/*
 * Saves the portrait frame's composed image off the UI thread and then opens it in PhotoShare.
 * onPreExecute shows a modal progress dialog stored on the frame, doInBackground calls
 * frame.saveImage on a worker thread, and onPostExecute closes the dialog and checks
 * frame.savedPath. The frame holds the shared state: progressDialog and savedPath are written here
 * and read back on the UI thread. When the path is non-empty, the file is scanned into the media
 * store, passed to PhotoShare as intent data, and frame.showInterstitial is called.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;

/**
 * The raw AsyncTask type makes the params, progress and result types all Object, so doInBackground
 * and onPostExecute cast to Void arrays and Void.
 */
public class PortSavePhotoTask extends AsyncTask
{
    final PhotoFrame_port frame;

    @Override
    protected void onPreExecute()
    {
        // Runs on the UI thread before the background save starts. Touches outside the dialog
        // cannot dismiss it.
        frame.progressDialog = new ProgressDialog(frame, ProgressDialog.THEME_HOLO_DARK);
        frame.progressDialog.setMessage("Please wait ...");
        frame.progressDialog.setCanceledOnTouchOutside(false);
        frame.progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object params[])
    {
        // Runs on a worker thread; the result is always null.
        return savePhoto((Void[])params);
    }

    /**
     * Ignores params. Its only output is the side effect on frame.savedPath.
     */
    protected Void savePhoto(Void params[])
    {
        try
        {
            // keeps the InterruptedException handler valid for the compiler
            if (false)
            {
                throw (InterruptedException) null;
            }
			// An empty savedPath marks a failed save; it must not be null, because showResult
			// calls equals on it.
			frame.savedPath = frame.saveImage();
        }
        catch(InterruptedException interruptedexception)
        {
            interruptedexception.printStackTrace();
        }
        return null;
    }

    /**
     * Runs on the UI thread. The dialog is closed before branching, so it goes away on both the
     * failure and success paths.
     */
    protected void showResult(Void result)
    {
        if(frame.progressDialog != null && frame.progressDialog.isShowing())
            frame.progressDialog.dismiss();
        if(frame.savedPath.equals(""))
        {
            Toast.makeText(frame, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
        } else
        {
            // Built only for its side effect: the constructor connects and scans the saved file.
            new PortMediaScanClient(frame, frame.getApplicationContext(), new File(frame.savedPath), "0");
            Intent intent = (new Intent()).setClass(frame, PhotoShare.class);
            // Uri.parse of a plain path such as /sdcard/a/b.jpg gives a Uri with no scheme whose
            // getPath() returns that same path, which is what PhotoShare reads back.
            intent.setData(Uri.parse(frame.savedPath));
            frame.startActivity(intent);
            // The interstitial is requested after PhotoShare has been started.
            frame.showInterstitial();
        }
        super.onPostExecute(result);
    }

    @Override
    protected void onPostExecute(Object result)
    {
        // Runs on the UI thread once savePhoto returns.
        showResult((Void)result);
    }

    public PortSavePhotoTask(PhotoFrame_port photoframe)
    {
        frame = photoframe;
    }
}
