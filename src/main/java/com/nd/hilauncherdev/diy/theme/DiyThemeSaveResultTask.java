/*
 * Runs on the activity's handler after a shared theme is uploaded and reports success or failure
 * by whether an upload id came back.
 */
package com.nd.hilauncherdev.diy.theme;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.nd.android.pandahome2.R;
import com.nd.hilauncherdev.core.util.FileUtil;

final class DiyThemeSaveResultTask implements Runnable {
    final DiyThemeGenerateClickListener listener;

    private final String diyResId;

    DiyThemeSaveResultTask(DiyThemeGenerateClickListener listener, String diyResId) {
        this.listener = listener;
        this.diyResId = diyResId;
    }

    @Override
    public final void run() {
        // A non-empty id means the upload succeeded, so the DIY theme list is told to refresh and
        // the success string is shown; an empty or null id shows the failure string.
        if (!TextUtils.isEmpty(diyResId)) {
            listener.activity.context.sendBroadcast(new Intent("nd.panda.diytheme.list.refresh"));
        }

        int tips = R.string.recommend_diy_theme_success;
        if (TextUtils.isEmpty(diyResId)) {
            tips = R.string.recommend_diy_theme_fail;
        }

        Toast.makeText(listener.activity.context, tips, Toast.LENGTH_SHORT).show();

        // The local .apt package is deleted in both cases.
        FileUtil.deleteFile(ThemeFileUtils.DIY_THEME_DIR + listener.activity.themeId
                + ".apt");
    }
}
