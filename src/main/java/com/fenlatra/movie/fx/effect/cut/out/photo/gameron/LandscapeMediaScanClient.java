/*
 * Connects to the media scanner as soon as the object is built. Once connected, it scans the one
 * file whose absolute path it recorded, and after that scan it disconnects. The caller keeps no
 * reference; the connection's callbacks keep the work going.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * Connects to the media scanner on construction and scans one file once connected.
 */
final class LandscapeMediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    private String mimeType;
    final PhotoFrame_land frame;
    private String filePath;
    private MediaScannerConnection scanner;

    public LandscapeMediaScanClient(PhotoFrame_land frame, Context context, File file, String mimeType) {
        this.frame=frame;
        // The absolute path is captured once here, so the later scan uses this exact path.
        this.filePath = file.getAbsolutePath();
        // Passing this object as the client routes both the connection and the completion
        // callbacks back to the two methods below.
        this.scanner = new MediaScannerConnection(context, this);
        // connect() returns at once; the scan starts in onMediaScannerConnected.
        this.scanner.connect();
    }

    public void onMediaScannerConnected() {
        this.scanner.scanFile(this.filePath, mimeType);
    }

    public void onScanCompleted(String path, Uri uri) {
        // Disconnects after the single scan so the connection is not held.
        this.scanner.disconnect();
    }
}
