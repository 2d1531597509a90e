/*
 * Checks write access to external storage for an activity and requests it when it is missing.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.editor;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class StoragePermission {
    private static String[] readPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
    private static String[] writePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean checkWritePermission(Activity activity, int requestCode) {
        // Below API level M, permissions are granted at install, so true is returned at once.
        // Otherwise, false means a request was started, and the answer arrives later in the
        // activity's onRequestPermissionsResult with requestCode.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, writePermissions, requestCode);
        return false;
    }
}
