/*
 * Caches a grid cell's thumbnail ImageView and selection-hint View so PhotoGridAdapter does not
 * look them up again.
 */
package com.nd.hilauncherdev.picpicker;

import android.view.View;
import android.widget.ImageView;

public final class ThumbViewHolder {

    public ImageView image;
    public View selectedHint;

    final PicPickerActivity activity;

    public ThumbViewHolder(PicPickerActivity activity) {
        super();
        this.activity = activity;
    }
}
