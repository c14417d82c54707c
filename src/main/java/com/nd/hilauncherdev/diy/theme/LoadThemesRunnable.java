/*
 * Worker-thread half of a list load: it fetches the theme list through ThemeApi, then posts the
 * result to the activity's refreshHandler so the adapter is changed only on that handler's thread.
 */
package com.nd.hilauncherdev.diy.theme;

import com.nd.hilauncherdev.framework.network.LoadResult;
import com.nd.hilauncherdev.framework.network.ThemeApi;

final class LoadThemesRunnable implements Runnable {
    final DiyThemeListActivity activity;

    LoadThemesRunnable(DiyThemeListActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        LoadResult result = ThemeApi.getThemeList(activity.context, "");
        activity.refreshHandler.post(new LoadThemesResultRunnable(this, result));
    }
}
