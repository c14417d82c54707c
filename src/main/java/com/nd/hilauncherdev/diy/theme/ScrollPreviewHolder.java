/*
 * Keeps the large preview ImageView of one gallery cell, found once by id, so the adapter can
 * rebind recycled cells.
 */
package com.nd.hilauncherdev.diy.theme;

import android.view.View;
import android.widget.ImageView;

import com.nd.android.pandahome2.R;

final class ScrollPreviewHolder {

    final ScrollPreviewImgActivity activity;
    public ImageView image;

    public ScrollPreviewHolder(ScrollPreviewImgActivity scrPreviewImg, View v) {
        activity = scrPreviewImg;
        image = (ImageView) v.findViewById(R.id.largePreImg);
    }
}
