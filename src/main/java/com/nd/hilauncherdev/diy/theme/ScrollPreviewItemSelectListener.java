/*
 * Keeps the page indicator in step with the gallery: when a new item is selected, the activity's
 * pageIndex and pageControl move to that position.
 */
package com.nd.hilauncherdev.diy.theme;

import android.view.View;
import android.widget.AdapterView;

final class ScrollPreviewItemSelectListener implements AdapterView.OnItemSelectedListener {
    final ScrollPreviewImgActivity activity;

    ScrollPreviewItemSelectListener(ScrollPreviewImgActivity scrPrevImg) {
        activity = scrPrevImg;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterview, View view, int position, long id) {
        // Only a position inside the adapter's range that differs from the current pageIndex
        // updates it, so selecting the same item again does nothing.
        if (position >= 0 && position <= activity.galleryAdapter.getCount() - 1 && activity.pageIndex != position) {
            activity.pageIndex = position;
            activity.pageControl.setCurrentPage(position);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterview) {
    }
}
