/*
 * Registers one file with the media scanner. The constructor records the absolute path and calls
 * connect. The framework then calls onMediaScannerConnected, which starts the scan, and later
 * onScanCompleted, which closes the connection. Callers only construct it and keep no reference.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * Scans one file into the media store, then disconnects.
 */
final class PortMediaScanClient implements
        MediaScannerConnection.MediaScannerConnectionClient {

    final PhotoFrame_port frame;
	private MediaScannerConnection scanner;
	private String filePath;
	private String mimeType;

	@Override
	public void onMediaScannerConnected() {
		// connect() is asynchronous, so scanning must wait for this callback.
		scanner.scanFile(filePath, mimeType);
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		// Disconnects only after the scan reports completion.
		scanner.disconnect();
	}

	public PortMediaScanClient(PhotoFrame_port activity, Context con, File file, String mime) {
        frame = activity;
		// The absolute path gives the scanner a full path, whatever form the File was built with.
		filePath = file.getAbsolutePath();
		// scanner must be assigned before connect(), because both callbacks read it.
		scanner = new MediaScannerConnection(con, this);
		scanner.connect();
	}
}
