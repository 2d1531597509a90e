/*
 * Saves the edited photo off the UI thread behind a progress dialog, then opens the share screen.
 * onPreExecute shows a dialog and keeps it in frame.progressDialog. doInBackground calls
 * frame.saveImage and leaves the path in frame.pendingPath, which the UI-thread result step reads
 * only after the background step ends.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;

public class SavePhotoTask extends AsyncTask<Void, Integer, Void> {
  final Frame_portratirt frame;

  public SavePhotoTask(Frame_portratirt frame) {
    this.frame = frame;
  }

  @Override
  protected void onPreExecute() {
    frame.progressDialog = new ProgressDialog(frame, ProgressDialog.THEME_HOLO_DARK);
    frame.progressDialog.setMessage("Please wait ...");
    frame.progressDialog.setCanceledOnTouchOutside(false);
    frame.progressDialog.show();

    super.onPreExecute();
  }

  @Override
  protected Void doInBackground(Void... voids) {
    try {
      if (false) {
        throw (InterruptedException) null;
      }
      frame.pendingPath = frame.saveImage();
    }
    catch (InterruptedException e) {
      e.printStackTrace();
    }

    return null;
  }


  @Override
  protected void onPostExecute(Void aVoid) {
    showSaveResult(aVoid);
  }

  protected void showSaveResult(Void aVoid) {
    // Checked first so a dialog that is missing or already closed is not dismissed again.
    if (frame.progressDialog != null && frame.progressDialog.isShowing()) {
      frame.progressDialog.dismiss();
    }

    String tempPath = frame.pendingPath;

    // An empty path counts as a failed save and only shows the toast.
    if (tempPath.equals("")) {
      Toast.makeText(frame, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
    }
    else {
        // The file goes to MediaScanClient, then PhotoShare starts with the path as its data URI
        // and the interstitial is shown.
        new MediaScanClient(frame,frame.getApplicationContext(),new File(tempPath),"0" );
        Intent i=new Intent().setClass(frame, PhotoShare.class);
        i.setData(Uri.parse(tempPath));
        frame.startActivity(i);
        frame.showInterstitial();
    }
    super.onPostExecute(aVoid);
  }
}
