/*
 * Mutable holder for a page entry's title, icon path, check state and resource id.
 */
package com.nd.hilauncherdev.diy.theme.model;

public final class PageItem {
    public String  title;
    public String  iconPath;
    public String  checkDesc;
    public int     checkStatus;
    public int     diyResId;
}
