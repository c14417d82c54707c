package com.nd.hilauncherdev.diy.theme;

import android.view.View;

/**
 * Tap handler that asks the detail activity to show its content.
 */
final class DetailActionClickListener implements android.view.View.OnClickListener
{
	final DiyThemeDetailActivity act;
	DetailActionClickListener(DiyThemeDetailActivity diythemedetailactivity)
	{
		super();
		act = diythemedetailactivity;
	}
	@Override
	public final void onClick(View view)
	{
		act.showContent();
	}
}
