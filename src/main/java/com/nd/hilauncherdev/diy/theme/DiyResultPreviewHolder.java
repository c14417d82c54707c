/*
 * Keeps the thumbnail and series badge views of one preview cell so getView can rebind a recycled
 * cell without finding them again.
 */
package com.nd.hilauncherdev.diy.theme;

import android.widget.ImageView;

final class DiyResultPreviewHolder {

    ImageView badge;

    ImageView thumbnail;
    final DiyResultPreviewAdapter adapter;

    DiyResultPreviewHolder(DiyResultPreviewAdapter adapter) {
        this.adapter = adapter;
    }
}
