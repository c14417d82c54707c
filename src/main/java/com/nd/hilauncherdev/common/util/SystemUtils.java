/*
 * Reports the platform API level of the running device.
 */
package com.nd.hilauncherdev.common.util;

import android.os.Build;

public final class SystemUtils {

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
