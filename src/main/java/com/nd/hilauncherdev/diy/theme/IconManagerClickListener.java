/*
 * Menu-button listener for the theme list: a click starts an activity in another application
 * package, addressed by explicit package and class name, with the boolean extra fromDiy set to
 * true.
 */
package com.nd.hilauncherdev.diy.theme;

import android.content.Intent;
import android.view.View;

final class IconManagerClickListener implements View.OnClickListener {
    final DiyThemeListActivity activity;

    IconManagerClickListener(DiyThemeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        // An explicit component; if that package is not installed, startActivity throws
        // ActivityNotFoundException.
        intent.setClassName("com.bd.android.mobolauncher", "com.nd.hilauncherdev.personalize.activity.ThemeShopLocalIconManagerActivity");
        intent.putExtra("fromDiy", true);
        activity.startActivity(intent);
    }
}
