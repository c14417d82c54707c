/*
 * Performs the delete. It sends the theme's diyResId to ThemeApi.deleteTheme, hands the result to
 * DeleteResultRunnable through the detail activity's handler, and submits an event through the
 * activity.
 */
package com.nd.hilauncherdev.diy.theme;

import android.view.View;

import com.nd.hilauncherdev.framework.network.OperationResult;
import com.nd.hilauncherdev.framework.network.ThemeApi;

/* package */
final class DeleteThemeClickListener implements View.OnClickListener {
    /**
     * The confirm listener that built this; its activity field supplies the context, the theme id
     * and the handler.
     */
    final DeleteConfirmListener owner;

    DeleteThemeClickListener(DeleteConfirmListener owner) {
        this.owner = owner;
    }

    public final void onClick(View view) {
        // The delete request runs on the thread that delivers onClick. Its result is posted through
        // the activity's handler, so DeleteResultRunnable runs on that handler's thread.
        OperationResult result = ThemeApi.deleteTheme(
                owner.activity.context,
                owner.activity.diyResId);
        owner.activity.handler.post(new DeleteResultRunnable(this, result));
        // Submitted whatever the outcome, right after the result is posted.
        owner.activity.submitEvent(owner.activity.context, 16012102, "sc");
    }
}
