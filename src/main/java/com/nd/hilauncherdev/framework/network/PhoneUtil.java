/*
 * Reads subscriber and device ids from TelephonyManager, turning any exception into null.
 */
package com.nd.hilauncherdev.framework.network;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The phone's ids for the download parameters; null where the phone does not give them.
 */
public final class PhoneUtil {

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static String getImsi(Context context) {
        // A missing phone-state permission raises SecurityException, and a null service a
        // NullPointerException; both are caught and give null.
        try {
            return telephony(context).getSubscriberId();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getImei(Context context) {
        try {
            return telephony(context).getDeviceId();
        } catch (Exception e) {
            return null;
        }
    }
}
