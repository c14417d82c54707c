/*
 * Click handler for the result screen that applies the theme held by the activity, passing its
 * context and themeId to ThemeServiceHelper.applyTheme.
 */
package com.nd.hilauncherdev.diy.theme;

import android.view.View;

import com.nd.hilauncherdev.theme.parse.ThemeServiceHelper;

final class DiyResultButtonListener implements View.OnClickListener {
    final DiyThemeResultActivity activity;

    DiyResultButtonListener(DiyThemeResultActivity diyResult) {
        activity = diyResult;
    }

    @Override
    public final void onClick(View v) {
        ThemeServiceHelper.applyTheme(activity.context, activity.themeId);
    }

}
