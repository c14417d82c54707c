/*
 * Click handler that only calls the DIY theme activity's showExitDialog, so leaving goes through
 * the exit dialog.
 */
package com.nd.hilauncherdev.diy.theme;

import android.view.View;

final class DiyThemeBackClickListener implements View.OnClickListener {
    final DiyThemeActivity activity;

    DiyThemeBackClickListener(DiyThemeActivity diytheme) {
        activity = diytheme;
    }

    @Override
    public final void onClick(View v) {
        activity.showExitDialog();
    }

}
