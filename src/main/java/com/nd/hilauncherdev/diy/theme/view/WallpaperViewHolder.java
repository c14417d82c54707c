/*
 * Caches one recycled wallpaper cell's image and check mark views, kept as the cell's tag.
 */
package com.nd.hilauncherdev.diy.theme.view;

import android.widget.ImageView;

final class WallpaperViewHolder {
	final DiyThemeWallpaperSelectView owner;
	ImageView selectedMark;
	ImageView iconImage;

	WallpaperViewHolder(DiyThemeWallpaperSelectView owner) {
		this.owner = owner;
	}
}
