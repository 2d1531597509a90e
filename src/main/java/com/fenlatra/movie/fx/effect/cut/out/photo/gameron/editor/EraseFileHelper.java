/*
 * Builds a path for a saved erase result inside an erase folder under the public Pictures
 * directory, named from the current time with a .png extension. outputFile drives the chain:
 * fileName supplies the name, and eraseDirectory, via picturesDirectory, supplies the folder,
 * creating each directory that is absent. Only the directories are created; the returned File
 * itself is not written.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.editor;

import android.annotation.SuppressLint;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EraseFileHelper {
    private String eraseDirectory() {
        File file = new File(picturesDirectory() + "/erase");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.toString();
    }

    private String picturesDirectory() {
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!externalStoragePublicDirectory.exists()) {
            externalStoragePublicDirectory.mkdir();
        }
        return externalStoragePublicDirectory.toString();
    }

    @SuppressLint({"SimpleDateFormat"})
    public String timestampedName() {
        // The time is formatted down to the millisecond, so two calls within the same millisecond
        // return the same name.
        return "erases_" + new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS").format(new Date());
    }

    public File outputFile() {
        String fileName = fileName();
        String eraseDirectory = eraseDirectory();
        StringBuilder sb = new StringBuilder();
        sb.append(eraseDirectory);
        sb.append(File.separator);
        sb.append(fileName);
        return new File(sb.toString());
    }

    private String fileName() {
        StringBuilder sb = new StringBuilder();
        sb.append(timestampedName());
        sb.append(".png");
        return sb.toString();
    }
}
