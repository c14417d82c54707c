/*
 * Connects the theme editor's wallpaper picker to its cover view. The chosen file goes to
 * Universal Image Loader with the activity's display options.
 */
package com.nd.hilauncherdev.diy.theme;

import android.net.Uri;
import android.text.TextUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nd.hilauncherdev.diy.theme.view.OnWallpaperSelectedListener;

import java.io.File;

/**
 * Shows a newly chosen wallpaper file on the cover view.
 */
final class DiyThemeWallpaperChangeListener implements OnWallpaperSelectedListener {
    final DiyThemeActivity activity;

    DiyThemeWallpaperChangeListener(DiyThemeActivity diytheme) {
        activity = diytheme;
    }

    @Override
    public final void onWallpaperSelected(String path) {
        // A null or empty path is ignored, and the current cover stays.
        if (!TextUtils.isEmpty(path)) {
            ImageLoader.getInstance().displayImage(Uri.fromFile(new File(path)).toString(), activity.coverView,
                    activity.wallpaperOptions);
        }
    }

}
