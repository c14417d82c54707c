/*
 * Second half of a list load, run on DiyThemeListActivity's refreshHandler thread: it appends the
 * fetched items to the grid adapter only when a result exists and its server result reports
 * success, so otherwise the grid keeps just its create cell.
 */
package com.nd.hilauncherdev.diy.theme;

import com.nd.hilauncherdev.framework.network.LoadResult;

final class LoadThemesResultRunnable implements Runnable {
    final LoadThemesRunnable loader;
    private final LoadResult result;

    LoadThemesResultRunnable(LoadThemesRunnable loader, LoadResult result) {
        this.loader = loader;
        this.result = result;
    }

    public final void run() {
        if ((result != null) && (result.getServerResult().isSuccess()))
            loader.activity.themeAdapter.addItems(result.items);
    }
}
