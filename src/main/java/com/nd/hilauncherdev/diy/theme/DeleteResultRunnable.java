/*
 * Shows the outcome of a delete on the detail screen. DeleteThemeClickListener posts it with the
 * OperationResult. run reads the Boolean in data, then either confirms, broadcasts a list refresh
 * and closes the screen, or shows a failure toast.
 */
package com.nd.hilauncherdev.diy.theme;

import android.content.Intent;
import android.widget.Toast;

import com.nd.android.pandahome2.R;
import com.nd.hilauncherdev.framework.network.OperationResult;

final class DeleteResultRunnable implements Runnable {
    /**
     * listener.owner.activity leads back to the detail activity whose context and finish are used
     * here.
     */
    final DeleteThemeClickListener listener;
    private final OperationResult result;
    DeleteResultRunnable(DeleteThemeClickListener listener, OperationResult result) {
        this.listener = listener;
        this.result = result;
    }
    @Override
    public final void run() {
        // A null result, null data or false all count as failure. Data that is not a Boolean
        // throws ClassCastException.
        if (result != null && result.data != null && (Boolean)result.data) {
            Toast.makeText(
                    listener.owner.activity.context,
                    R.string.delete_diy_theme_success,
                    Toast.LENGTH_SHORT).show();
            // Tells DiyThemeListActivity to reload before this screen closes.
            listener.owner.activity.context.sendBroadcast(new Intent("nd.panda.diytheme.list.refresh"));
            // Only success closes the screen; after a failure the user stays on the theme and can
            // try again.
            listener.owner.activity.finish();
        } else {
            Toast.makeText(listener.owner.activity.context,
                    R.string.delete_diy_theme_fail, Toast.LENGTH_SHORT).show();
        }
    }
}
