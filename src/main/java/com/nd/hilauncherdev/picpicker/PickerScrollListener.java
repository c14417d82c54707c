/*
 * Copies the grid's scroll state and visible range into activity fields on each callback, so other
 * code can read the current position and whether the grid is moving without adding its own
 * listener.
 */
package com.nd.hilauncherdev.picpicker;

import android.widget.AbsListView;

/**
 * 记录GridView的滚动状态
 */
final class PickerScrollListener implements AbsListView.OnScrollListener {
	final PicPickerActivity activity;
	
	PickerScrollListener(PicPickerActivity a) {
		activity = a;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		activity.firstVisibleItem = firstVisibleItem;
		activity.visibleItemCount = visibleItemCount;
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.scrollState = scrollState;
	}
}
