/*
 * Mutable pair holding a theme file's name and its path.
 */
package com.nd.hilauncherdev.diy.theme.model;

public final class ThemeFile {
    public String name;
    public String path;
}
