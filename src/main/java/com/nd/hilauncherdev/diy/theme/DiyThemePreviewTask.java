/*
 * Runnable that renders two preview images of the DIY theme from the selected icons and wallpaper,
 * named mobo_preview0.b and mobo_preview1.b in themeDir. It then saves a thumbnail of the first
 * one there. When both previews exist, it posts DiyThemeThumbnailTask to the activity's handler,
 * which loads those files.
 */
package com.nd.hilauncherdev.diy.theme;

import android.graphics.Bitmap;

import com.nd.hilauncherdev.core.util.FileUtil;
import com.nd.hilauncherdev.common.util.BitmapUtils;
import com.nd.hilauncherdev.diy.theme.preview.PreviewGenerator;

final class DiyThemePreviewTask implements Runnable {
    final DiyThemeActivity activity;

    private final PreviewGenerator generator;

    private final String themeDir;

    DiyThemePreviewTask(DiyThemeActivity diytheme, PreviewGenerator generator, String themeDir) {
        activity = diytheme;
        this.generator = generator;
        this.themeDir = themeDir;
    }

    @Override
    public final void run() {
        Bitmap preview0 = generator.generatePreview(activity.context, themeDir,
                "mobo_preview0.b", activity.iconsSelectView.selectedIconPath,
                activity.wallpaperSelectView.selectedPath);

        // The thumbnail is made from the first preview and saved before the second preview is
        // built, so it is written even when a preview turns out null.
        Bitmap thumbnail = BitmapUtils.createThumbnail(preview0);
        FileUtil.saveBitmap(themeDir, "mobo_thumbnail.b", thumbnail);

        Bitmap preview1 = generator.generateAltPreview(activity.context, themeDir,
                "mobo_preview1.b", activity.iconsSelectView.selectedIconPath,
                activity.wallpaperSelectView.selectedPath);

        // If either preview is null, nothing is posted and the arrow images stay as they were.
        if (preview0 == null || preview1 == null) {
            return;
        }

        activity.handler.post(new DiyThemeThumbnailTask(this, themeDir));
    }

}
