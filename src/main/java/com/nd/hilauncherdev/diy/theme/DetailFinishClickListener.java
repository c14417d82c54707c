/*
 * Holds the detail activity and finishes it on any click of the view it is set on.
 */
package com.nd.hilauncherdev.diy.theme;

import android.view.View;

	/**
	 * Closes the detail activity when the bound view is tapped.
	 */
	final class DetailFinishClickListener implements android.view.View.OnClickListener
{
	final DiyThemeDetailActivity act;
	
	DetailFinishClickListener(DiyThemeDetailActivity diythemedetailactivity)
	{
		super();
		act = diythemedetailactivity;
	}
	@Override
	public final void onClick(View view)
	{
		act.finish();
	}
}
