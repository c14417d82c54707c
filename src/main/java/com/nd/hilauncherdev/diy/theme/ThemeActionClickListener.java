/*
 * Applies the loaded theme by its themeKey when the action button is clicked. It requires
 * activity.themeInfo to be set.
 */
package com.nd.hilauncherdev.diy.theme;

import android.view.View;

import com.nd.hilauncherdev.theme.parse.ThemeServiceHelper;

final class ThemeActionClickListener implements android.view.View.OnClickListener
{
	final DiyThemeDetailActivity act;
	
	ThemeActionClickListener(DiyThemeDetailActivity diythemedetailactivity)
	{
		super();
		act = diythemedetailactivity;
	}
	@Override
	public final void onClick(View view)
	{
		ThemeServiceHelper.applyTheme(act.context, act.themeInfo.themeKey);
	}
}
