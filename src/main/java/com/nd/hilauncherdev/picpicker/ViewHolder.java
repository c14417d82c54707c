/*
 * Holds the image, title and subtitle views for one list row, along with a reference to the picker
 * activity.
 */
package com.nd.hilauncherdev.picpicker;

import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder {

    public ImageView image;
    public TextView subtitle;
    public TextView title;
    final PicPickerActivity activity;

    public ViewHolder(PicPickerActivity activity) {
        super();
        this.activity = activity;
    }
}
