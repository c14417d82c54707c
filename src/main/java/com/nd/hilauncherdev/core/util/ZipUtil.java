/*
 * Builds a zip archive from a folder tree. zip opens the output and calls addFiles, which recurses
 * into subfolders and streams each file into its own entry through FileUtil.copyStream. Names are
 * joined without a separator, so basePath "theme/" and the file icons/a.png give
 * "theme/icons/a.png", and basePath needs its own trailing slash to act as a folder.
 */
package com.nd.hilauncherdev.core.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ZipUtil {

    /**
     * Packs the files under folder into zipPath, each entry named basePath plus its path inside
     * folder. False when the folder is missing or a write fails.
     */
    public static boolean zip(String zipPath, String basePath, String folder) {
        File root = new File(folder);
        if (!root.isDirectory()) {
            return false;
        }
        try {
            ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath));
            try {
                addFiles(out, root, basePath);
            } finally {
                // Closing writes the archive's central directory, and it runs even when addFiles
                // throws.
                out.close();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write leaves a broken archive, so the file is deleted before returning
            // false.
            new File(zipPath).delete();
            return false;
        }
    }

    private static void addFiles(ZipOutputStream out, File dir, String prefix) throws IOException {
        File[] files = dir.listFiles();
        // An unreadable folder gives null and adds no entries, without an error.
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = prefix + file.getName();
            if (file.isDirectory()) {
                // Folders get no entry of their own, so an empty folder leaves no trace in the
                // archive.
                addFiles(out, file, name + "/");
                continue;
            }
            out.putNextEntry(new ZipEntry(name));
            InputStream in = new FileInputStream(file);
            try {
                FileUtil.copyStream(in, out);
            } finally {
                in.close();
            }
            // Ends this entry's data; the zip stream stays open for the next file.
            out.closeEntry();
        }
    }
}
