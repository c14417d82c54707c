/*
 * Builds the DIY theme on click by packing the selected wallpaper and icons into a .apt file under
 * DIY_THEME_DIR. Packages of 10 MB or more are rejected. The package can then be uploaded for
 * sharing before DiyThemeResultActivity is opened. Toasts and the upload result are shown by
 * Runnables posted to the activity's handler. Each Runnable carries this listener so it can reach
 * the activity.
 */
package com.nd.hilauncherdev.diy.theme;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.nd.hilauncherdev.core.util.FileUtil;
import com.nd.hilauncherdev.theme.parse.ThemeServiceHelper;

final class DiyThemeGenerateClickListener implements View.OnClickListener {
    final DiyThemeActivity activity;

    DiyThemeGenerateClickListener(DiyThemeActivity diytheme) {
        activity = diytheme;
    }

    @Override
    public final void onClick(View v) {
        Context context = activity.context;
        String themeId = activity.themeId;
        String name = activity.previewView.getNameText();
        activity.previewView.getDescriptionText();
        activity.previewView.saveAuthor();
        String themeZipPath;
        // Stays empty unless the theme is shared and the upload returns an id; the result intent
        // carries diyResId only when it is non-empty.
        String diyResId = "";
        // The last argument tells packTheme whether the wallpaper selection changed.
        if (ThemeFileUtils.packTheme(context, themeId, name,
                activity.wallpaperSelectView.selectedPath, activity.iconsSelectView.selectedIconPath,
                activity.wallpaperSelectView.selectionChanged)) {
            // The package path is DIY_THEME_DIR + themeId + ".apt". The size limit below is 10 ×
            // 1024 × 1024 = 10485760 bytes.
            themeZipPath = ThemeFileUtils.DIY_THEME_DIR + activity.themeId + ".apt";
            // packages of 10 MB or more are discarded
            if (FileUtil.getFileSize(themeZipPath) >= 10485760L) {
                FileUtil.deleteFile(themeZipPath);
                // The oversized package is deleted and the method returns here, so the editor
                // stays open and shows the size toast.
                activity.handler.post(new DiyThemeSizeExceededToastTask(this));
                return;
            } else {
                FileUtil.createDir(ThemeFileUtils.DIY_THEME_DIR + activity.themeId);

                ThemeServiceHelper.hasTheme(activity.context, themeZipPath);

                // When sharing is on, the upload runs within this call and its id goes to
                // DiyThemeSaveResultTask, which reports the outcome and deletes the .apt. The
                // logged label is sczt_tg for a shared theme and sczt otherwise.
                if (activity.previewView.isShared()) {
                    diyResId = ThemeFileUtils.uploadThemeFile(activity.context, themeZipPath,
                            activity.previewView.getNameText(), activity.previewView.getDescriptionText(),
                            activity.previewView.saveAuthor(), "");
                    activity.handler.post(new DiyThemeSaveResultTask(this, diyResId));
                    activity.submitEvent(activity.context, 16012102, "sczt_tg");
                } else {
                    activity.submitEvent(activity.context, 16012102, "sczt");
                }

                // Broadcasts a theme list refresh so listening screens can reload.
                activity.sendBroadcast(new Intent("com.bd.android.mobolauncher.theme.list.refresh"));

                final Intent intent = new Intent(activity.context, DiyThemeResultActivity.class);
                intent.putExtra("diyThemeId", activity.themeId);

                if (!TextUtils.isEmpty(diyResId)) {
                    intent.putExtra("diyResId", diyResId);
                }

                activity.startActivity(intent);

                activity.finish();
            }

        } else {
            activity.handler.post(new DiyThemeFailedToastTask(this));
        }

        // Reached after the success path and after a packing failure; on success finish has
        // already been called once above.
        activity.finish();
    }

}
