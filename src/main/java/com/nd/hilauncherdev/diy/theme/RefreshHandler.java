/*
 * Handler of DiyThemeListActivity: a message with what == 0 reloads the list, and any other
 * message is ignored. The activity's onDestroy removes pending what == 0 messages.
 */
package com.nd.hilauncherdev.diy.theme;

import android.os.Handler;
import android.os.Message;

final class RefreshHandler
        extends Handler {
    final DiyThemeListActivity activity;

    RefreshHandler(DiyThemeListActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what != 0)
            return;
        this.activity.loadThemes();
    }
}
