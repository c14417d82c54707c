/*
 * Runs on a worker thread: lists installed themes, puts a "more" placeholder first to match the
 * adapter's fixed slot 0, and posts the list to the view's handler for the UI thread.
 */
package com.nd.hilauncherdev.diy.theme.view;

import com.nd.hilauncherdev.diy.theme.ThemeFileUtils;
import com.nd.hilauncherdev.diy.theme.model.ThemeResource;

import java.util.List;

final class IconsLoadTask implements Runnable {
	final DiyThemeIconsSelectView iconsSelectView;

	IconsLoadTask(DiyThemeIconsSelectView selectView) {
		this.iconsSelectView = selectView;
	}

	@Override
	public final void run() {
		List items = ThemeFileUtils
				.listInstalledThemes();
        ThemeResource res = new ThemeResource();
        res.value = "more";
        items.add(0, res);
		if (items != null && (!items.isEmpty())) {
			IconsUpdateTask updater = new IconsUpdateTask(this, items);
			this.iconsSelectView.handler.post(updater);
		}
	}
}
