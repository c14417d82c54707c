/*
 * Runs on a worker thread: lists local wallpapers and posts them to the view's handler for the UI
 * thread.
 */
package com.nd.hilauncherdev.diy.theme.view;

import com.nd.hilauncherdev.diy.theme.ThemeFileUtils;
import com.nd.hilauncherdev.diy.theme.model.ThemeFile;

import java.util.List;

final class WallpaperLoadTask implements Runnable {
	final DiyThemeWallpaperSelectView wallpaperSelectView;

	WallpaperLoadTask(DiyThemeWallpaperSelectView selectView) {
		this.wallpaperSelectView = selectView;
	}

	@Override
	public final void run() {
		List items = ThemeFileUtils
				.listLocalWallpapers();
		ThemeFile themeFile = new ThemeFile();
		themeFile.name = "more";
		items.add(0, themeFile);
		ThemeFile themeFile2 = new ThemeFile();
		themeFile2.name = "local";
		// Inserting "more" then "local" at index 0 yields local, more, then the wallpapers,
		// matching the adapter's slots 0 and 1.
		items.add(0, themeFile2);
		WallpaperUpdateTask updater = new WallpaperUpdateTask(this, items);
		this.wallpaperSelectView.handler.post(updater);
	}
}
