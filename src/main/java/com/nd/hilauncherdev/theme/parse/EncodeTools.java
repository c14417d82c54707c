/*
 * Reads one named icon from an icon theme's collectall.dtc zip container and hands it back as an
 * in-memory stream. A null argument, an unopenable file and an absent entry all give null rather
 * than an exception.
 */
package com.nd.hilauncherdev.theme.parse;

import com.nd.hilauncherdev.core.util.FileUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads icons out of an icon theme's collectall.dtc: a zip archive holding one PNG entry per icon,
 * named by the icon's resource name (for example com_android_camera_com_android_camera_camera).
 */
public final class EncodeTools {

    /**
     * The named icon's bytes, or null when the file or the icon is missing or unreadable.
     */
    public static InputStream getResource(String dtcPath, String resName) {
        // Either argument null gives null before any file is opened.
        if (dtcPath == null || resName == null) {
            return null;
        }
        try {
            ZipFile zip = new ZipFile(dtcPath);
            try {
                ZipEntry entry = zip.getEntry(resName);
                if (entry == null) {
                    return null;
                }
                // The entry is copied fully into memory before the zip is closed in the finally
                // block, so the returned stream is still readable after the archive's own streams
                // are gone.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                FileUtil.copyStream(zip.getInputStream(entry), bytes);
                return new ByteArrayInputStream(bytes.toByteArray());
            } finally {
                zip.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Kept for the list screen's call; there is nothing to prepare.
     */
    public static void doNothing() {
    }
}
