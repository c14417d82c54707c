/*
 * Makes fixed-width thumbnails: the width is always 240 px and the height follows from the
 * source's aspect ratio, with filtered resampling.
 */
package com.nd.hilauncherdev.common.util;

import android.graphics.Bitmap;

public final class BitmapUtils {

    private static final int THUMBNAIL_WIDTH = 240;

    /**
     * A copy scaled down to 240 px wide, keeping the aspect ratio; null for a null source.
     */
    public static Bitmap createThumbnail(Bitmap source) {
        if (source == null) {
            return null;
        }
        // The multiply comes before the divide to keep precision in integer math, so a 1080x1920
        // source gives 1920*240/1080 = 426 (426.67 truncated).
        int height = source.getHeight() * THUMBNAIL_WIDTH / source.getWidth();
        return Bitmap.createScaledBitmap(source, THUMBNAIL_WIDTH, height, true);
    }
}
