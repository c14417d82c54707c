package com.nd.hilauncherdev.diy.theme;

import android.content.DialogInterface;

import com.nd.hilauncherdev.diy.theme.view.ActionProgressDialog;

final class ShowDialogClickListener implements android.content.DialogInterface.OnClickListener
{
	final DiyThemeDetailActivity act;
	ShowDialogClickListener(DiyThemeDetailActivity diythemedetailactivity)
	{
		super();
		act = diythemedetailactivity;
	}
	@Override
	public final void onClick(DialogInterface dialogInterface, int i)
	{
		// Only constructs an ActionProgressDialog wired to ApplyThemeClickListener. No reference
		// is kept, and the button index i is ignored.
		new ActionProgressDialog(act.context, 
				act.getResources().getString(R.string.diy_theme_detail_dialog_title), 
				act.getResources().getString(R.string.diy_theme_detail_process_message), 
				new ApplyThemeClickListener(this));
	}
}
