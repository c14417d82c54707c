package com.nd.hilauncherdev.diy.theme;

import android.widget.Toast;

/**
 * Shows the toast posted after an oversized package has been deleted.
 */
final class DiyThemeSizeExceededToastTask implements Runnable {
    final DiyThemeGenerateClickListener listener;

    DiyThemeSizeExceededToastTask(DiyThemeGenerateClickListener diytheme) {
        listener = diytheme;
    }

    @Override
    public final void run() {
        Toast.makeText(listener.activity.context, 2131230869, 0).show();
    }

}
