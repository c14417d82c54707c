/*
 * Tells whether a string is null or has no characters; whitespace counts as content.
 */
package com.nd.hilauncherdev.common.util;

public final class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
