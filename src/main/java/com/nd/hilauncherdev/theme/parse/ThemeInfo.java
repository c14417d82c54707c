/*
 * Plain data record holding a theme's name, order, version code and file path.
 */
package com.nd.hilauncherdev.theme.parse;

public final class ThemeInfo {
    public String name;
    public int order;
    public int versionCode;
    public String filePath;
}
