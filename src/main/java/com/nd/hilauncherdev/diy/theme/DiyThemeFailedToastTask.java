package com.nd.hilauncherdev.diy.theme;

import android.widget.Toast;

/**
 * Shows a short toast when packing the theme fails.
 */
final class DiyThemeFailedToastTask implements Runnable {
    final DiyThemeGenerateClickListener listener;

    DiyThemeFailedToastTask(DiyThemeGenerateClickListener diytheme) {
        listener = diytheme;
    }

    @Override
    public final void run() {
        Toast.makeText(listener.activity.context, "Generat theme failed!", Toast.LENGTH_SHORT).show();
    }

}
