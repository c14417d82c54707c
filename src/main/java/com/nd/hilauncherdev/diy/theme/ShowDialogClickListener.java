package com.nd.hilauncherdev.diy.theme;

import com.nd.android.pandahome2.R;

import android.content.DialogInterface;

import com.nd.hilauncherdev.diy.theme.view.ActionProgressDialog;

final class ShowDialogClickListener implements android.content.DialogInterface.OnClickListener
{
	final DiyThemeDetailActivity activity;
	ShowDialogClickListener(DiyThemeDetailActivity diythemedetailactivity)
	{
		super();
		activity = diythemedetailactivity;
	}
	@Override
	public final void onClick(DialogInterface dialogInterface, int i)
	{
		// Only constructs an ActionProgressDialog wired to ApplyThemeClickListener. No reference
		// is kept, and the button index i is ignored.
		new ActionProgressDialog(activity.context, 
				activity.getResources().getString(R.string.diy_theme_detail_dialog_title), 
				activity.getResources().getString(R.string.diy_theme_detail_process_message), 
				new ApplyThemeClickListener(this));
	}
}
