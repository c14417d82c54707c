/*
 * Runs the action listener off the UI thread, dismisses the dialog, then runs the completion
 * listener; both listeners receive a null view.
 */
package com.nd.hilauncherdev.diy.theme.view;

import android.view.View;

final class DialogActionThread extends Thread {
	final ActionProgressDialog dialog;
	private View.OnClickListener listener = null;
	private View.OnClickListener completeListener = null;

	public DialogActionThread(ActionProgressDialog dialog,
			View.OnClickListener listener, View.OnClickListener completeListener) {
		super();
		this.dialog = dialog;
		this.listener = listener;
		this.completeListener = completeListener;
	}

	@Override
	public final void run() {
		try {
			if (listener != null) {
				this.listener.onClick(null);
			}
			dialog.dismiss();
			if (completeListener != null) {
				this.completeListener.onClick(null);
			}
		} catch (Throwable er) {
			er.printStackTrace();
			dialog.dismiss();
		}
	}
}
