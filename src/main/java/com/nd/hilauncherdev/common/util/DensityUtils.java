/*
 * Converts dp to pixels and reports screen size and density class. Every call reads the context's
 * DisplayMetrics again, so a configuration change shows up at once.
 */
package com.nd.hilauncherdev.common.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and dp conversions from the context's display metrics.
 */
public final class DensityUtils {

    public static int dipToPx(Context context, float dip) {
        // Adding 0.5 before the int cast rounds to nearest: 3 dp at density 1.5 is 4.5, plus 0.5
        // gives 5.0, so 5 px.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int dpToPx(Context context, float dp) {
        // The same conversion as dipToPx under another name.
        return dipToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * {width, height} in pixels.
     */
    public static int[] getScreenSize(Context context) {
        return new int[] { getScreenWidth(context), getScreenHeight(context) };
    }

    /**
     * True from xhdpi up, where themes take their wallpaper from drawable-xhdpi.
     */
    public static boolean isHighDensity(Context context) {
        // DENSITY_XHIGH is 320, so a 480 dpi screen counts as high density and a 240 dpi screen
        // does not.
        return context.getResources().getDisplayMetrics().densityDpi >= DisplayMetrics.DENSITY_XHIGH;
    }
}
