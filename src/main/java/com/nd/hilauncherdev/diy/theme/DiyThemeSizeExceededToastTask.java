/*
 * Runnable posted by the generate listener after it deletes a package of 10 MB or more; it shows
 * the size-exceeded string as a short toast.
 */
package com.nd.hilauncherdev.diy.theme;

import android.widget.Toast;

import com.nd.android.pandahome2.R;

final class DiyThemeSizeExceededToastTask implements Runnable {
    final DiyThemeGenerateClickListener listener;

    DiyThemeSizeExceededToastTask(DiyThemeGenerateClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        Toast.makeText(listener.activity.context, R.string.diy_theme_apt_size_exceed, Toast.LENGTH_SHORT).show();
    }

}
