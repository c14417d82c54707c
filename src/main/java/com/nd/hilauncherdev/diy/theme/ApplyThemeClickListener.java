package com.nd.hilauncherdev.diy.theme;

import android.view.View;

import com.nd.hilauncherdev.framework.network.OperationResult;
import com.nd.hilauncherdev.framework.network.ThemeApi;

/* package */
final class ApplyThemeClickListener implements View.OnClickListener {
    final ShowDialogClickListener owner;

    ApplyThemeClickListener(ShowDialogClickListener owner) {
        this.owner = owner;
    }

    public final void onClick(View view) {
        // The status check runs on the thread that delivers onClick. Its result is posted through
        // the activity's handler, so ApplyResultRunnable runs on that handler's thread.
        OperationResult result = ThemeApi.checkThemeStatus(
                owner.activity.context,
                owner.activity.diyResId);
        owner.activity.handler.post(new ApplyResultRunnable(this, result));
        owner.activity.submitEvent(owner.activity.context, 16012102, "sc");
    }
}
