package com.nd.hilauncherdev.diy.theme.view;

import android.view.View;

import java.util.List;

final class WallpaperUpdateTask implements Runnable {

	private final List items;
	final WallpaperLoadTask loadTask;

	WallpaperUpdateTask(WallpaperLoadTask loadTask, List items) {
		this.loadTask = loadTask;
		this.items = items;
	}

	@Override
	public final void run() {
		loadTask.wallpaperSelectView.adapter.clear();
		loadTask.wallpaperSelectView.adapter.addItems(items);
		// The two fixed entries are counted, so the empty hint shows while no real wallpaper is
		// listed.
		if (loadTask.wallpaperSelectView.adapter.getCount() <= 2) {
			this.loadTask.wallpaperSelectView.emptyView
					.setVisibility(View.VISIBLE);
		} else {
			this.loadTask.wallpaperSelectView.emptyView
					.setVisibility(View.INVISIBLE);
		}
	}
}
