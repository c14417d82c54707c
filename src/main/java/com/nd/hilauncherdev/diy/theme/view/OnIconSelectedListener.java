/*
 * Told the value of the icon entry the user has just picked.
 */
package com.nd.hilauncherdev.diy.theme.view;

public interface OnIconSelectedListener {
	public abstract void onIconSelected(String iconPath);
}
