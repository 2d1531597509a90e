/*
 * Decodes a photo file into a bitmap scaled down toward a requested size and turned upright from
 * its EXIF orientation. loadBitmap finds the path and reads only the image bounds. It then picks a
 * power-of-two sample size with calculateInSampleSize and decodes at that size. fixOrientation
 * reads EXIF again and rotates the result. Calls share no state.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

public class ImageLoader
{
    /**
     * Built once, when the class loads, from the external storage root.
     */
    public static final String CAMERA_DIR = Environment.getExternalStorageDirectory() + "/DCIM/Camera/";

    /**
     * A non-null photoPathOfCamera wins; otherwise isCamera looks up the media store DATA column,
     * else the URI path is used. Without a path, null is returned.
     */
    public static Bitmap loadBitmap(Context context, int reqWidth, int reqHeight, boolean isCamera, Uri selectedPhoto, String photoPathOfCamera)
    {
        String photoPath = photoPathOfCamera;
        if (photoPath == null)
        {
            if (isCamera)
            {
                Cursor cursor = context.getContentResolver().query(selectedPhoto, new String[]
                { MediaStore.Images.Media.DATA }, null, null, null);
                // Only the first row is read; with no rows photoPath stays null.
                if (cursor.moveToFirst())
                {
                    photoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }
                cursor.close();
            }
            else
            {
                photoPath = selectedPhoto.getPath();
            }
        }
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // This first decode only fills outWidth and outHeight, without pixels, for the sample size
        // calculation.
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoPath, bmOptions);
        // Stays 0 if EXIF cannot be read, or there is no path, which counts as unrotated.
        int orientation = 0;
        try
        {
            orientation = new ExifInterface(photoPath).getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
        }
        catch (Exception e)
        {

        }

        bmOptions.inSampleSize = calculateInSampleSize(bmOptions, reqWidth, reqHeight, orientation);
        // Cleared so the second decode returns real pixels.
        bmOptions.inJustDecodeBounds = false;

        return fixOrientation(BitmapFactory.decodeFile(photoPath, bmOptions),photoPath);

    }

    /**
     * Rotates by 90, 180 or 270 degrees for the matching EXIF tags and recycles the input. Any
     * other tag, or any exception while reading or rotating, returns the bitmap as given.
     */
    public static Bitmap fixOrientation(Bitmap bitmap, String photoPath){
        try
        {
            final ExifInterface exif = new ExifInterface(photoPath);
            final int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
            final Matrix matrix = new Matrix();
            float rotation = 0;
            if(orientation == ExifInterface.ORIENTATION_ROTATE_90){
                rotation = 90;
            }else if(orientation == ExifInterface.ORIENTATION_ROTATE_180){
                rotation = 180;
            }else if(orientation == ExifInterface.ORIENTATION_ROTATE_270){
                rotation = 270;
            }
            if(rotation != 0){
                matrix.postRotate(rotation);
                final Bitmap bm = Bitmap.createBitmap(bitmap,0,0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                bitmap.recycle();
                return bm;
            }
        } catch (Exception e)
        {

        }
        return bitmap;
    }

    /**
     * For a 90 or 270 degree photo the stored height is checked against reqWidth and the width
     * against reqHeight, because the sides swap once the photo is turned.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, int orientation)
    {
        final int realHeight = options.outHeight;
        final int realWidth = options.outWidth;
        int inSampleSize = 1;
        if ((realHeight > reqWidth || realWidth > reqHeight) && (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270))
        {
            inSampleSize = Math.round((float) realHeight / (float) reqWidth);
            final int widthSampleSize = Math.round((float) realWidth / (float) reqHeight);
            inSampleSize = inSampleSize < widthSampleSize ? inSampleSize : widthSampleSize;
        }
        else if (realHeight > reqHeight || realWidth > reqWidth)
        {
            // The smaller of the two rounded ratios is kept, so one side may stay above its
            // target; 4000 wide by 3000 high against 1000 by 1000 gives 3 and 4, keeping 3.
            inSampleSize = Math.round((float) realHeight / (float) reqHeight);
            final int widthSampleSize = Math.round((float) realWidth / (float) reqWidth);
            inSampleSize = inSampleSize < widthSampleSize ? inSampleSize : widthSampleSize;
        }
        // Rounds down to 16, 8, 4 or 2, so the 3 above becomes 2; a result of 0 or 1 passes
        // through, and BitmapFactory treats any value up to 1 as 1.
        return inSampleSize > 16 ? 16 : (inSampleSize > 8 ? 8 : (inSampleSize > 4 ? 4 : (inSampleSize > 2 ? 2 : inSampleSize)));
    }

}
