/*
 * Mutable key and value pair for one theme resource entry.
 */
package com.nd.hilauncherdev.diy.theme.model;

public final class ThemeResource {
    public String key;
    public String value;
}
