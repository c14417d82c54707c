/*
 * Registered by DiyThemeListActivity for the list-refresh action; every intent it receives reloads
 * the list, without checking the action or any extras.
 */
package com.nd.hilauncherdev.diy.theme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class RefreshReceiver
        extends BroadcastReceiver {
    final DiyThemeListActivity activity;

    RefreshReceiver(DiyThemeListActivity activity) {
        this.activity = activity;
    }

    public final void onReceive(Context context, Intent intent) {
        this.activity.loadThemes();
    }
}
