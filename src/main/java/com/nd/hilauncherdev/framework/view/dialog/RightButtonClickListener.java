/*
 * Built per dialog with the caller's listener. It forwards a right-button tap as a DialogInterface
 * click, then dismisses the dialog.
 */
package com.nd.hilauncherdev.framework.view.dialog;

import android.content.DialogInterface;
import android.view.View;

/**
 * The dialog's right button: calls the builder's listener with the dialog, then closes it.
 */
final class RightButtonClickListener implements View.OnClickListener {
    final DialogBuilder builder;
    private final DialogInterface.OnClickListener listener;
    private final CommonDialog dialog;

    RightButtonClickListener(DialogBuilder builder, DialogInterface.OnClickListener listener, CommonDialog dialog) {
        this.builder = builder;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Reports the tap as BUTTON_POSITIVE. The listener runs before dismiss, so it still sees
        // the dialog open.
        listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        dialog.dismiss();
    }
}
