package com.nd.hilauncherdev.diy.theme.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

/**
 * 经常会遇到需要阻塞UI做一个事情，并且在阻塞完毕后给出结果，无论是成功还是失败。
 * 
 */
public final class ActionProgressDialog extends ProgressDialog {
	private DialogActionThread worker = null;
	private View.OnClickListener actionListener;
	private View.OnClickListener completeListener;

	/**
	 * 初始化对话框，标题为默认的。 makesure that the listener is quick to finish.
	 * 
	 * @param c
	 * @param msg
	 * @param listener
	 */
	public ActionProgressDialog(Context c, String msg,
			View.OnClickListener listener) {
		// Constructing the dialog shows it at once and starts the action on a new thread.
		super(c);
		// Not cancelable, so the dialog stays up until the action finishes or throws.
		this.setCancelable(false);
		this.actionListener = listener;
		this.completeListener = null;
		this.setMessage(msg);
		showAndRun();
	}

	/**
	 * 初始化对话框，标题自定义。 makesure that the listener is quick to finish.
	 * 
	 * @param c
	 * @param title
	 * @param msg
	 * @param listener
	 */
	public ActionProgressDialog(Context c, String title, String msg,
			View.OnClickListener listener) {
		super(c);
		this.setCancelable(false);
		this.actionListener = listener;
		this.completeListener = null;
		if (title != null)
			this.setTitle(title);
		this.setMessage(msg);
		showAndRun();
	}

	/**
	 * show the dialog and run the action.
	 */
	private void showAndRun() {
		// Show comes first because the worker dismisses the dialog. Starting the worker earlier
		// could dismiss it before it appears.
		this.show();
		worker = new DialogActionThread(this, actionListener, completeListener);
		worker.start();
	}
}
