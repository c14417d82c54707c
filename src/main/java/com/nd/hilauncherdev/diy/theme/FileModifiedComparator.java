/*
 * Orders File objects by last-modified time, newest first. ThemeFileUtils uses it to sort theme
 * and wallpaper listings.
 */
package com.nd.hilauncherdev.diy.theme;

import java.io.File;
import java.util.Comparator;

/**
 * 文件对比
 */
final class FileModifiedComparator implements Comparator {

    @Override
    public final boolean equals(Object object) {
        return true;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        File f1 = (File) o1;
        File f2 = (File) o2;
        // A positive difference means f1 is newer, so f1 sorts first. For example, 2000 − 1000
        // returns −1.
        long diff = f1.lastModified() - f2.lastModified();
        if (diff > 0){
            return -1;
        }else if (diff == 0){
            return 0;
        }else{
            return 1;
        }
    }
}
