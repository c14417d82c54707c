/*
 * Back-button listener for the theme list screen; a click finishes the DiyThemeListActivity it was
 * built with.
 */
package com.nd.hilauncherdev.diy.theme;

import android.view.View;

final class ExitClickListener implements View.OnClickListener{
    final DiyThemeListActivity activity;

    ExitClickListener(DiyThemeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
