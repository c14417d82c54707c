/*
 * Runs on the handler's thread and replaces the adapter contents; because slot 0 is the
 * placeholder, a count of 1 or less shows the empty hint, e.g. one theme gives 2 and hides it.
 */
package com.nd.hilauncherdev.diy.theme.view;

import android.view.View;

import java.util.List;

final class IconsUpdateTask implements Runnable {

	private final List icons;
	final IconsLoadTask loadTask;

	IconsUpdateTask(IconsLoadTask loadTask, List icons) {
		this.loadTask = loadTask;
		this.icons = icons;
	}

	@Override
	public final void run() {
		loadTask.iconsSelectView.adapter.clear();
		loadTask.iconsSelectView.adapter.addItems(icons);
		if (loadTask.iconsSelectView.adapter.getCount() <= 1) {
			this.loadTask.iconsSelectView.emptyView.setVisibility(View.VISIBLE);
		} else {
			this.loadTask.iconsSelectView.emptyView.setVisibility(View.INVISIBLE);
		}
	}
}
