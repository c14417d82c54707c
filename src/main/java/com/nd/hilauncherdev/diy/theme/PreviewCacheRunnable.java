package com.nd.hilauncherdev.diy.theme;

import com.nd.hilauncherdev.core.util.FileUtil;

final class PreviewCacheRunnable implements Runnable {
    final DetailLoadTask loadTask;

    PreviewCacheRunnable(DetailLoadTask diythemedetailloadtask) {
        loadTask = diythemedetailloadtask;
    }

    @Override
    public final void run() {
        // Caches only the first preview URL, to previewCachePath. A null or empty list
        // downloads nothing.
        if (this.loadTask.activity.themeInfo.previewUrls != null && this.loadTask.activity.themeInfo.previewUrls.size() > 0) {
            FileUtil.downloadFile((String) this.loadTask.activity.themeInfo.previewUrls.get(0), this.loadTask.activity.previewCachePath);
        }
    }
}
