/*
 * Forwards a click to the detail activity's showContent, which does all the loading.
 */
package com.nd.hilauncherdev.diy.theme;

import android.view.View;

/**
 * The error view's retry button: loads the detail again.
 */
final class DetailRetryClickListener implements android.view.View.OnClickListener
{
	final DiyThemeDetailActivity act;
	DetailRetryClickListener(DiyThemeDetailActivity diythemedetailactivity)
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
