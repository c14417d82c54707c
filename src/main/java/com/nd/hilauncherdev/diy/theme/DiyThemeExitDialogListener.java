/*
 * Dialog button handler for leaving the DIY editor. It logs event 16012102 with label qx, deletes
 * the theme stored under the activity's themeId through ThemeFileUtils, and then finishes the
 * activity.
 */
package com.nd.hilauncherdev.diy.theme;

import android.content.DialogInterface;

final class DiyThemeExitDialogListener implements android.content.DialogInterface.OnClickListener {
    final DiyThemeActivity activity;

    DiyThemeExitDialogListener(DiyThemeActivity diytheme) {
        activity = diytheme;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.submitEvent(activity.context, 16012102, "qx");
        ThemeFileUtils.deleteTheme(activity.themeId);
        activity.finish();
    }

}
