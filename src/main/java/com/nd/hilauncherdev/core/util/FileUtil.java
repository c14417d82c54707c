/*
 * Wraps java.io for file, folder, copy and download chores. Every public method except copyStream
 * reports failure by its return value and prints the exception rather than throwing. copyFile and
 * downloadFile both go through writeStream, which creates the parent folder and drains the input
 * with copyStream. The caller of writeStream closes the input, and writeStream closes the output.
 */
package com.nd.hilauncherdev.core.util;

import android.graphics.Bitmap;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * File helpers of the theme editor and detail screens.
 */
public final class FileUtil {

    public static boolean deleteDirectory(String path) {
        return deleteRecursively(new File(path));
    }

    /**
     * Depth-first: children go before their folder, since File.delete fails on a non-empty
     * directory. Child results are ignored, and only the top-level delete decides the return
     * value, so one stuck child makes it false.
     */
    private static boolean deleteRecursively(File file) {
        // listFiles gives null for a plain file or an unreadable path, which skips the loop and
        // deletes just that file.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        // A folder or missing path returns false without calling delete.
        return file.isFile() && file.delete();
    }

    /**
     * -1 when the file does not exist.
     */
    public static long getFileSize(String path) {
        File file = new File(path);
        // A folder also gives -1, since isFile is false for it.
        return file.isFile() ? file.length() : -1L;
    }

    public static boolean createDir(String path) {
        File dir = new File(path);
        // True when the folder already exists or mkdirs creates it and its parents; a regular file
        // at path gives false.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Copies src over dest, creating dest's folder; false when src is missing or a write fails.
     */
    public static boolean copyFile(String src, String dest) {
        if (src == null || !new File(src).isFile()) {
            return false;
        }
        try {
            // The inner finally closes the input even if writeStream throws, and the outer catch
            // turns that IOException into false.
            InputStream in = new FileInputStream(src);
            try {
                return writeStream(in, new File(dest));
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * HTTP GET of url into the file at path; false on any failure, leaving no partial file.
     */
    public static boolean downloadFile(String url, String path) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Timeouts in milliseconds: 10 s to connect, 30 s waiting on each read.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            // Any status other than 200, even another 2xx, returns false before the file is
            // opened.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            InputStream in = conn.getInputStream();
            try {
                return writeStream(in, new File(path));
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Removes whatever writeStream had written before the failure.
            new File(path).delete();
            return false;
        } finally {
            if (conn != null) {
                // Runs on every path, including the early return for a bad status.
                conn.disconnect();
            }
        }
    }

    private static boolean writeStream(InputStream in, File dest) throws IOException {
        File parent = dest.getParentFile();
        // The mkdirs result is ignored. If it fails, FileOutputStream throws and the caller gets
        // an IOException.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // An existing file at dest is truncated and overwritten.
        OutputStream out = new FileOutputStream(dest);
        try {
            copyStream(in, out);
        } finally {
            out.close();
        }
        // Reached only when every write succeeded; failures leave by exception.
        return true;
    }

    /**
     * Copies in to out until in ends; closes neither.
     */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        // read may return fewer bytes than the 8 KB buffer holds, so only n bytes are written each
        // time, and -1 means end of stream.
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    /**
     * A stream ready for BitmapFactory, or null for a null stream.
     */
    public static InputStream getInputStream(InputStream in) {
        return in == null ? null : new BufferedInputStream(in);
    }

    /**
     * Writes the bitmap as a JPEG to dir/name; false for a null bitmap or a failed write.
     */
    public static boolean saveBitmap(String dir, String name, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        // createDir's result is ignored; a missing folder shows up as an IOException from
        // FileOutputStream.
        createDir(dir);
        try {
            OutputStream out = new FileOutputStream(new File(dir, name));
            try {
                // Quality 90 on a 0 to 100 scale. compress's result is returned, and the finally
                // still closes the stream first. JPEG has no alpha channel, so transparency is
                // lost.
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
