/*
 * Runnable posted to the activity's handler when packing the theme fails; it shows a short toast
 * using the activity's context.
 */
package com.nd.hilauncherdev.diy.theme;

import android.widget.Toast;

final class DiyThemeFailedToastTask implements Runnable {
    final DiyThemeGenerateClickListener listener;

    DiyThemeFailedToastTask(DiyThemeGenerateClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        Toast.makeText(listener.activity.context, "Generat theme failed!", Toast.LENGTH_SHORT).show();
    }

}
