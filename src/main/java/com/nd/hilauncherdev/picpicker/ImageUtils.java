/*
 * Holds path constants under external storage and two image helpers. One helper decodes a file at
 * a reduced power-of-two sample size and applies a rotation. The other adds a row for an image
 * file to the MediaStore external images table. The path strings are mutable statics built once
 * when the class loads, so the paths derived from appDir keep their first value if appDir is later
 * changed.
 */
package com.nd.hilauncherdev.picpicker;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

public final class ImageUtils {

    public static String appDir = Environment.getExternalStorageDirectory() + "/MoboLauncher";
    public static String fontDir = appDir + "/Fonts/font/";
    public static String poDir = appDir + "/po/";
    public static String tagDir = poDir + "tag";
    public static String tagTmpDir = poDir + "tagTmp";
    public static String picturesDir = poDir + "91Pictures";
    public static String picturesTmpDir = poDir + "91PicturesTmp";
    public static String tagDownloadUrlDir = poDir + "tagdownloadUrl";
    public static String separator = " ## ";

    /**
     * Picks the largest sample size of 8, 4 or 2 that keeps both sides at or above the requested
     * size, and uses 1 otherwise. Returns null on any Exception or OutOfMemoryError.
     */
    public static Bitmap decodeSampledBitmap(String imgPath, int reqWidth, int reqHeight, int rotation) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // This first pass reads only the dimensions into opts and decodes no pixels.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imgPath, opts);

            opts.inSampleSize = 1;
            opts.inJustDecodeBounds = false;

            int width = opts.outWidth;
            int height = opts.outHeight;
            // For 90 or 270 degrees the stored sides are swapped, so the checks use the size as it
            // will look after rotation. For example, a 4000x3000 file at rotation 90 with a
            // request of 300 is checked as 3000x4000. Since 375 and 500 are both at least 300, the
            // sample size is 8, the decode gives 500x375, and rotation turns it to 375x500.
            if (rotation % 180 != 0) {
                width = opts.outHeight;
                height = opts.outWidth;
            }
            if (width / 8 >= reqWidth && height / 8 >= reqHeight) {
                opts.inSampleSize = 8;
            } else if (width / 4 >= reqWidth && height / 4 >= reqHeight) {
                opts.inSampleSize = 4;
            } else if (width / 2 >= reqWidth && height / 2 >= reqHeight) {
                opts.inSampleSize = 2;
            }

            Bitmap bitmap = BitmapFactory.decodeFile(imgPath, opts);

            // Rotation builds a new bitmap and recycles the decoded one, so only the rotated copy
            // remains. If the decode returned null, this step throws, and the catch returns null.
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.setRotate(rotation);
                Bitmap bmp = bitmap;
                bitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
                bmp.recycle();
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Adds a MediaStore row for imgPath/imgName and returns the Uri the resolver gives back.
     * DATE_TAKEN is set in milliseconds, while DATE_ADDED and DATE_MODIFIED are set in seconds.
     * The MIME type and bucket name are fixed, whatever the file holds.
     */
    public static Uri insertImage(Context context, String imgPath, String imgName) {
        long currentTime = System.currentTimeMillis();
        long dataSecond = currentTime / 1000;

        ContentValues values = new ContentValues();
        ContentResolver resolver = context.getContentResolver();

        values.put(MediaStore.Images.Media.DATA, imgPath + "/" + imgName);
        values.put(MediaStore.Images.Media.TITLE, imgName);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imgName);
        values.put(MediaStore.Images.Media.DATE_TAKEN, currentTime);
        values.put(MediaStore.Images.Media.DATE_ADDED, dataSecond);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, dataSecond);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "91Pictures");
        return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

}
