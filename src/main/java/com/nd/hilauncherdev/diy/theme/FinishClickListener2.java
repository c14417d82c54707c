package com.nd.hilauncherdev.diy.theme;

import android.view.View;

	/**
	 * Closes the detail activity when the bound view is tapped.
	 */
	final class FinishClickListener2 implements android.view.View.OnClickListener
{
	final DiyThemeDetailActivity act;
	
	FinishClickListener2(DiyThemeDetailActivity diythemedetailactivity)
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
