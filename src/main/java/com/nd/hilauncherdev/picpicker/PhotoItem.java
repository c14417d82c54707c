/*
 * Holds one photo's file path, its rotation in degrees, and a soft reference to its thumbnail,
 * which may be null or cleared.
 */
package com.nd.hilauncherdev.picpicker;

import java.lang.ref.SoftReference;

public final class PhotoItem {
    public String path;
    public int rotation;
    public SoftReference thumbnail;

    final PicPickerActivity activity;

    public PhotoItem(PicPickerActivity activity) {
        super();
        this.activity = activity;
        this.path = null;
        this.rotation = 0;
        this.thumbnail = null;
    }
}
