/*
 * Told the file path of the wallpaper the user has just picked.
 */
package com.nd.hilauncherdev.diy.theme.view;

public interface OnWallpaperSelectedListener {
	public abstract void onWallpaperSelected(String path);
}
