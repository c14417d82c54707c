/*
 * Runs on the activity's handler after images are loaded. It dismisses the loading dialog, marks
 * the grid ready so the folder button starts working, and attaches a new PhotoGridAdapter and the
 * scroll listener to the grid.
 */
package com.nd.hilauncherdev.picpicker;

/**
 * 显示GridView
 */
final class ShowGridTask implements Runnable {
	final PicPickerActivity activity;
	
	ShowGridTask(PicPickerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}
		activity.gridReady = true;
		activity.gridAdapter = new PhotoGridAdapter(activity);
		activity.imageGrid.setAdapter(activity.gridAdapter);
		activity.imageGrid.setOnScrollListener(activity.scrollListener);
	}
}
