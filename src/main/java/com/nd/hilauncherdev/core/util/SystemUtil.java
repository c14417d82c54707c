/*
 * Answers device questions for the theme screens: network state through ConnectivityManager, an
 * installed package's version through PackageManager, and the platform release text. Lookups that
 * fail give false or an empty string instead of an exception.
 */
package com.nd.hilauncherdev.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public final class SystemUtil {

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null, and that case counts as no network.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // An active network may still be connecting, so it must also report isConnected.
        return info != null && info.isConnected();
    }

    /**
     * The connected network's type name, such as "WIFI" or "MOBILE"; "" when offline.
     */
    public static String getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Unlike isNetworkAvailable, this does not check isConnected, so a network still
        // connecting gives its type name.
        return info == null ? "" : info.getTypeName();
    }

    /**
     * The installed package's version name; "" when it is not installed or has none.
     */
    public static String getVersionName(Context context, String packageName) {
        try {
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getFirmwareVersion() {
        // This is the user-visible release text, unlike the API level number from
        // SystemUtils.getSdkVersion.
        return Build.VERSION.RELEASE;
    }
}
