/*
 * Closes the full-screen preview when any gallery item is tapped; the position and view are
 * ignored and the activity simply finishes.
 */
package com.nd.hilauncherdev.diy.theme;

import android.view.View;
import android.widget.AdapterView;

final class ScrollPreviewItemClickListener implements AdapterView.OnItemClickListener {
    final ScrollPreviewImgActivity activity;

    ScrollPreviewItemClickListener(ScrollPreviewImgActivity scrPrevImg) {
        activity = scrPrevImg;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
        activity.finish();
    }
}
