/*
 * A FileFilter that keeps only regular files whose names end in a common picture extension.
 */
package com.nd.hilauncherdev.diy.theme;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts picture files by their extension.
 */
final class WallpaperFileFilter implements FileFilter {

    @Override
    public final boolean accept(File file) {
        // Lower-casing first makes the match case-insensitive, so "Beach.JPG" passes. A folder
        // fails isFile whatever its name.
        String name = file.getName().toLowerCase();
        return file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                || name.endsWith(".bmp") || name.endsWith(".webp"));
    }
}
