/*
 * Caches one recycled icon cell's image and check mark views, kept as the cell's tag.
 */
package com.nd.hilauncherdev.diy.theme.view;

import android.widget.ImageView;

final class IconViewHolder {
	final DiyThemeIconsSelectView owner;
	ImageView selectedMark;
	ImageView iconImage;

	IconViewHolder(DiyThemeIconsSelectView owner) {
		this.owner = owner;
	}
}
