/*
 * Runs on the activity's handler after the preview task has rendered both images. It loads
 * mobo_preview0.b and mobo_preview1.b from themeDir as file URIs and shows them in the activity's
 * prevArrow and nextArrow views using previewOptions.
 */
package com.nd.hilauncherdev.diy.theme;

import android.net.Uri;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

final class DiyThemeThumbnailTask implements Runnable {
    final DiyThemePreviewTask task;

    private final String themeDir;

    DiyThemeThumbnailTask(DiyThemePreviewTask diyThemePreviewTask, String themeDir) {
        task = diyThemePreviewTask;
        this.themeDir = themeDir;
    }

    @Override
    public final void run() {
        // The file name is appended with no separator, so themeDir must end with a path separator.
        ImageLoader.getInstance().displayImage(
                Uri.fromFile(new File(themeDir + "mobo_preview0.b")).toString(),
                task.activity.prevArrow, task.activity.previewOptions);
        // The second preview goes to nextArrow, in the same order the preview task rendered them.
        ImageLoader.getInstance().displayImage(
                Uri.fromFile(new File(themeDir + "mobo_preview1.b")).toString(),
                task.activity.nextArrow, task.activity.previewOptions);
    }

}
