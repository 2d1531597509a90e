/*
 * Asks the platform media scanner to index one file. The constructor stores the absolute path and
 * connects, the connection callback starts the scan, and completion disconnects. These steps must
 * run in that order, because scanFile only works on a connected scanner, which is why the scan
 * waits for onMediaScannerConnected.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {

    private String filePath;
    private String mimeType;
    private MediaScannerConnection scanner;
    final Frame_portratirt frame;

    public MediaScanClient(Frame_portratirt frame, Context context, File file, final String mimeType) {
        this.frame = frame;
        filePath = file.getAbsolutePath();

        scanner = new MediaScannerConnection(context, this);
        scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        scanner.scanFile(filePath, mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        scanner.disconnect();
    }
}
