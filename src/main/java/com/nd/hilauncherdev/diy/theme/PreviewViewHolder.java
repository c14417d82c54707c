/*
 * Holds the large preview ImageView of one detail gallery row, so DetailPreviewAdapter can reuse
 * recycled rows without another findViewById.
 */
package com.nd.hilauncherdev.diy.theme;

import android.view.View;
import android.widget.ImageView;

import com.nd.android.pandahome2.R;

/**
 * 预览界面图片ViewHolder
 */
final class PreviewViewHolder {
    final DiyThemeDetailActivity activity;
    public ImageView previewImage;

    public PreviewViewHolder(DiyThemeDetailActivity activity, View rowView) {
        this.activity = activity;
        previewImage = (ImageView) rowView.findViewById(R.id.largePreImg);
    }
}
