/*
 * Per-cell view cache for ThemeListAdapter, holding the preview image and title views found once
 * at inflation.
 */
package com.nd.hilauncherdev.diy.theme;

import android.widget.ImageView;
import android.widget.TextView;

final class ThemeItemHolder {
    final DiyThemeListActivity activity;

    ThemeItemHolder(DiyThemeListActivity activity) {
        this.activity = activity;
    }

    ImageView image;
    TextView title;
}
