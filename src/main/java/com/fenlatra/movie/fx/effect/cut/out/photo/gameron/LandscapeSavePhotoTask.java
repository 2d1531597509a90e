/*
 * Saves the PhotoFrame_land frame in three steps. On the UI thread it shows a modal progress
 * dialog. On a worker thread it stores the result of frame.saveFrameImage() in frame.pendingPath.
 * Back on the UI thread it closes the dialog and either reports failure or has the file scanned,
 * opens PhotoShare on it and shows an interstitial. The activity's progressDialog and pendingPath
 * fields are the state the phases share.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;

public class LandscapeSavePhotoTask extends AsyncTask<Void, Integer, Void> {

	final PhotoFrame_land frame;

	public LandscapeSavePhotoTask(PhotoFrame_land frame)
	{
		this.frame = frame;
	}

	@Override
	protected void onPreExecute() {
		// Replaces whatever frame.progressDialog held before, so only the dialog of the latest
		// task is tracked.
		frame.progressDialog = new ProgressDialog(frame, ProgressDialog.THEME_HOLO_DARK);
		frame.progressDialog.setMessage("Please wait ...");
		// A touch outside cannot close the dialog; onSavePhotoFinished dismisses it only if it is
		// still showing.
		frame.progressDialog.setCanceledOnTouchOutside(false);
		frame.progressDialog.show();
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params){ return savePhoto(params);}

	/**
	 * Reached only through doInBackground, so the save never blocks the UI thread; both exit paths
	 * return null.
	 */
	protected Void savePhoto(Void... params)     
	{
        try 
        {	         	
        	// Runs off the UI thread; an interruption leaves pendingPath at its previous value.
        	frame.pendingPath = frame.saveFrameImage();
        } 
        catch (InterruptedException e) 
        {
            e.printStackTrace();

            return null;
        }
		return null;

	}

	@Override
	protected void onPostExecute(Void param){ onSavePhotoFinished(param);}

	/**
	 * Reached only through onPostExecute, so it runs on the UI thread after savePhoto returns.
	 */
	protected void onSavePhotoFinished(Void param){

		if(frame.progressDialog != null && frame.progressDialog.isShowing())
			frame.progressDialog.dismiss();

		// pendingPath must be non-null here; an empty string is treated as a failed save and
		// nothing else happens.
		if(frame.pendingPath.equals(""))
			Toast.makeText(frame, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
		else
		{
			// The saved file goes to a media scan, then its path opens PhotoShare, and the
			// interstitial shows after that.
			new LandscapeMediaScanClient(frame, frame.getApplicationContext(), new File(frame.pendingPath), "0");
		    Intent intent = new Intent().setClass(frame, PhotoShare.class);
		    // The raw file path is parsed as a Uri, so PhotoShare receives it with no scheme.
		    intent.setData(Uri.parse(frame.pendingPath));
		    frame.startActivity(intent);
		    frame.showInterstitial();
		}
		super.onPostExecute(param);
	}
}
