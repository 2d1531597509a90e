/*
 * Has the cutter activity prepare its output file on a background thread, then on the UI thread
 * closes the progress dialog and decides where the file goes. A failure is kept in error and shown
 * in a dialog, while a null file ends the task quietly. When a caller is waiting for a result, the
 * file's URI is returned with RESULT_OK; otherwise the feathering activity is started with that
 * URI. Either way, the cutter activity then finishes.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.lang.ref.WeakReference;

class SaveFileTask extends AsyncTask<Void, Void, File> {

    /**
     * weak ref to parent activity
     */
    private WeakReference<Main_Cutter> cutterRef;

    /**
     * weak ref to dialog
     */
    private WeakReference<ProgressDialog> dialogRef;

    /**
     * error
     */
    private Throwable error;


    SaveFileTask(Main_Cutter c, ProgressDialog d) {
        cutterRef = new WeakReference<Main_Cutter>(c);
        dialogRef = new WeakReference<ProgressDialog>(d);
    }


    @Override
    protected File doInBackground(Void... params) {
        return saveFile(params);
    }


    @Override
    protected void onPostExecute(File result) {
        handleResult(result);
    }


    /**
     * A missing or finishing activity yields null with no error, which handleResult treats as
     * nothing to do.
     */
    protected File saveFile(Void... params) {
        File outFile = null;
        try {
            Main_Cutter cutter = cutterRef.get();
            if (cutter != null && !cutter.isFinishing()) {
                outFile = cutter.prepareOutputFile();
            }

        }


        catch (Throwable e) {
            error = e;
            e.printStackTrace();
        }
        return outFile;
    }


    protected void handleResult(File outFile) {

        Main_Cutter cutter = cutterRef.get();
        if (cutter != null && !cutter.isFinishing()) {

            ProgressDialog dialog = dialogRef.get();
            // Checking isShowing avoids dismissing a dialog that has already closed.
            if (dialog != null && dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }


            // The error check comes before the null check because a throw in prepareOutputFile
            // also leaves the file null.
            if (error != null) {
                cutter.showErrorDialog(error, false);
                return;
            }


            if (outFile == null) {
                return;
            }


            if (cutter.getCallingActivity() != null) {
                Intent intent = new Intent();
                intent.setData(android.net.Uri.fromFile(outFile));
                cutter.setResult(Activity.RESULT_OK, intent);
                cutter.finish();
            }
            else {


                Intent intent = new Intent(cutter, Main_Fethers.class);
                intent.setData(Uri.fromFile(outFile));
                cutter.startActivity(intent);
                cutter.finish();


            }


            super.onPostExecute(outFile);

        }


    }
}
