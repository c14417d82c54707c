/*
 * Starts the theme package download by sending an explicit service intent. The intent carries the
 * loaded theme's id, name and download URL, along with the save directory and file name. run()
 * reads activity.themeInfo, so it assumes the detail has already loaded. The URL gets device and
 * client query parameters appended through ThemeApi.appendParams, but only when the activity
 * context is non-null. Otherwise the bare downloadUrl is sent. The saved name and the
 * identification extra share the same "DIY_THEME_" + id stem.
 */
package com.nd.hilauncherdev.diy.theme;

import android.content.Context;
import android.content.Intent;

import com.nd.hilauncherdev.core.util.SystemUtil;
import com.nd.hilauncherdev.framework.network.HttpRequest;
import com.nd.hilauncherdev.framework.network.PhoneUtil;
import com.nd.hilauncherdev.framework.network.ThemeApi;

final class DownloadStartRunnable implements Runnable {
    final DiyThemeDetailActivity activity;

    DownloadStartRunnable(DiyThemeDetailActivity diythemedetailactivity) {
        activity = diythemedetailactivity;
    }

    @Override
    public final void run() {
        // For theme id 42, this gives "DIY_THEME_42.apt", saved under ThemeFileUtils.PACKAGES_DIR.
        // The identification extra is "DIY_THEME_42".
        String savedName = "DIY_THEME_" + activity.themeInfo.id + ".apt";
        Intent intent = new Intent("com.mobo.launcher.FORWARD_SERVICE");
        // The service is the launcher's; naming its package keeps the start explicit, as hosts
        // require from target 21 on.
        intent.setPackage("com.bd.android.mobolauncher");
        //主题ID
        intent.putExtra("identification", "DIY_THEME_" + activity.themeInfo.id);
        //主题包
        intent.putExtra("fileType", 6);
        // The buffer starts from the server's downloadUrl, and each appendParams call below adds
        // to it in place. The parameters are added in a fixed order, and sessionid is always sent
        // empty.
        StringBuffer stringBuffer = new StringBuffer(activity.themeInfo.downloadUrl);
        Context context = activity.context;
        if (context != null) {
            String imsi = PhoneUtil.getImsi(context);
            // A null IMSI or IMEI becomes an empty value, so the parameter is still appended.
            if (imsi == null) {
                imsi = "";
            }
            String imei = PhoneUtil.getImei(context);
            if (imei == null) {
                imei = "";
            }
            ThemeApi.appendParams(stringBuffer, "ProtocolVersion", HttpRequest.PROTOCOL_VERSION);
            ThemeApi.appendParams(stringBuffer, "mt", "4");
            ThemeApi.appendParams(stringBuffer, "tfv", "40000");
            ThemeApi.appendParams(stringBuffer, "imei", imei);
            ThemeApi.appendParams(stringBuffer, "imsi", imsi);
            ThemeApi.appendParams(stringBuffer, "sessionid", "");
            ThemeApi.appendParams(stringBuffer, "projectoption", "1900");
            ThemeApi.appendParams(stringBuffer, "DivideVersion", SystemUtil.getVersionName(context, context.getPackageName()));
            ThemeApi.appendParams(stringBuffer, "supfirm", SystemUtil.getFirmwareVersion());
            ThemeApi.appendParams(stringBuffer, "nt", SystemUtil.getNetworkType(context));
        }
        // This is the buffer's final text, with or without the appended parameters depending on
        // the context check.
        intent.putExtra("downloadUrl", stringBuffer.toString());//下载包地址
        intent.putExtra("title", activity.themeInfo.name);//主题显示名称
        intent.putExtra("savedDir", ThemeFileUtils.PACKAGES_DIR);//保存目录
        intent.putExtra("savedName", savedName);//保存名称
        intent.putExtra("iconPath", "");
        activity.startService(intent);
    }
}
