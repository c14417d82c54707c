/*
 * Handles the confirm button of the delete dialog on the theme detail screen. It builds the
 * progress dialog whose action is DeleteThemeClickListener, which reaches the activity back
 * through this listener's activity field.
 */
package com.nd.hilauncherdev.diy.theme;

import com.nd.android.pandahome2.R;

import android.content.DialogInterface;

import com.nd.hilauncherdev.diy.theme.view.ActionProgressDialog;

final class DeleteConfirmListener implements android.content.DialogInterface.OnClickListener
{
	/**
	 * Package-visible, so DeleteThemeClickListener and DeleteResultRunnable reach the activity's
	 * context, handler and theme id through it.
	 */
	final DiyThemeDetailActivity activity;
	DeleteConfirmListener(DiyThemeDetailActivity diythemedetailactivity)
	{
		super();
		activity = diythemedetailactivity;
	}
	@Override
	public final void onClick(DialogInterface dialogInterface, int i)
	{
		// Only constructs an ActionProgressDialog wired to DeleteThemeClickListener. No reference
		// is kept, and the button index i is ignored.
		new ActionProgressDialog(activity.context, 
				activity.getResources().getString(R.string.diy_theme_detail_dialog_title), 
				activity.getResources().getString(R.string.diy_theme_detail_process_message), 
				new DeleteThemeClickListener(this));
	}
}
