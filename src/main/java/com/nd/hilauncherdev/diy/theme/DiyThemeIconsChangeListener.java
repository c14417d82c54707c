/*
 * Connects the theme editor's icon picker to the icon grid: a chosen theme path is loaded through
 * ThemeFileUtils on the calling thread, and the adapter's bitmaps are swapped for the new ones.
 */
package com.nd.hilauncherdev.diy.theme;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.nd.hilauncherdev.diy.theme.view.OnIconSelectedListener;

import java.util.List;

/**
 * Replaces the icon grid with the icons of the newly chosen theme.
 */
final class DiyThemeIconsChangeListener implements OnIconSelectedListener {
    final DiyThemeActivity activity;

    DiyThemeIconsChangeListener(DiyThemeActivity diytheme) {
        activity = diytheme;
    }

    @Override
    public final void onIconSelected(String themePath) {
        // A null or empty path does nothing, so the grid keeps its icons.
        if (!TextUtils.isEmpty(themePath)) {
            List<Bitmap> bitmaps = ThemeFileUtils.loadThemeBitmaps(themePath);
            // The old bitmaps are recycled only after a load succeeds, so a failed load keeps the
            // current icons.
            if (bitmaps != null) {
                // recycleAll runs before addBitmaps, so the adapter's old bitmaps are recycled
                // before the new list goes in.
                activity.iconsAdapter.recycleAll();
                activity.iconsAdapter.addBitmaps(bitmaps);
            }
        }
    }

}
