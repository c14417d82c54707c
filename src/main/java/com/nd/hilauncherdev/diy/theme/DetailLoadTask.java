/*
 * Loads one theme's detail for DiyThemeDetailActivity and hands the outcome back to the activity.
 * run() fetches the detail with ThemeApi.getThemeInfo and writes the result into shared activity
 * fields (themeInfo, isSubscribed, previewCachePath). It then posts ShowDetailRunnable or
 * LoadFailedRunnable through activity.handler, and on success it starts PreviewCacheRunnable with
 * ThreadUtils.execute.
 */
package com.nd.hilauncherdev.diy.theme;

import android.os.Environment;

import com.nd.hilauncherdev.common.util.ThreadUtils;
import com.nd.hilauncherdev.diy.theme.model.DiyThemeDetail;
import com.nd.hilauncherdev.framework.network.OperationResult;
import com.nd.hilauncherdev.framework.network.ThemeApi;
import com.nd.hilauncherdev.theme.parse.ThemeServiceHelper;

final class DetailLoadTask implements java.lang.Runnable {
    final DiyThemeDetailActivity activity;


    DetailLoadTask(DiyThemeDetailActivity diythemedetailactivity) {
        super();
        this.activity = diythemedetailactivity;
    }

    @Override
    public final void run() {
        //当前的diy主题信息
        OperationResult operationResult = ThemeApi.getThemeInfo(this.activity.context, this.activity.diyResId);
        // Success needs all three checks: a non-null result, a successful server result, and
        // non-null data. If any one fails, the error view is shown.
        if ((operationResult != null) && (operationResult.getServerResult().isSuccess()) && (operationResult.data != null)) {
            activity.themeInfo = (DiyThemeDetail) operationResult.data;
            //判断当前主题是否已经订阅过
            this.activity.isSubscribed = ThemeServiceHelper.isThemeOnline(this.activity.context, this.activity.themeInfo.themeKey);
            // themeInfo and isSubscribed must be set before this post because ShowDetailRunnable
            // reads them. previewCachePath must be set before execute because PreviewCacheRunnable
            // writes the download to it; for id 42 the file name is diytheme_preview_42.jpg.
            this.activity.handler.post(new ShowDetailRunnable(this));

            //缓存预览图到外部存储卡
            this.activity.previewCachePath = Environment.getExternalStorageDirectory() + "/PandaHome2/caches/91space/diytheme_preview_" + this.activity.themeInfo.id + ".jpg";
            ThreadUtils.execute(new PreviewCacheRunnable(this));
        } else {
            this.activity.handler.post(new LoadFailedRunnable(this));
        }
    }
}
