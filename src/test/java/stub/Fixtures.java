/*
 * Writes the files the tests read: solid-colour bitmaps as PNG bytes or JPEG pictures, zip icon
 * containers with one PNG per icon name, and full DIY themes packed by ThemeFileUtils itself. The
 * helpers build on each other, picture and png on solid, iconTheme on picture and dtc, packedTheme
 * on all of them, and each creates the parent folders it needs.
 */
package stub;

import android.content.Context;
import android.graphics.Bitmap;

import com.nd.hilauncherdev.core.util.FileUtil;
import com.nd.hilauncherdev.diy.theme.ThemeFileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Files as the launcher and the user leave them: pictures, icon themes, packed DIY themes.
 */
public final class Fixtures {

    public static Bitmap solid(int width, int height, int color) {
        // ARGB_8888 keeps the exact colour before JPEG or PNG encoding.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    public static byte[] png(int width, int height, int color) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        solid(width, height, color).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** A JPEG picture at path. */
    public static File picture(String path, int width, int height, int color) throws IOException {
        File file = new File(path);
        // Creates missing folders so callers can name any path.
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        solid(width, height, color).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        return file;
    }

    /** An icon theme in MoboLauncher/module/icons/NAME holding the named icons; its .dtc path. */
    public static String iconTheme(String name, int color, String... iconNames) throws IOException {
        // The thumbnail is a JPEG even though its name ends in .b.
        picture(ThemeFileUtils.ICONS_DIR + name + "/icons/thumbnail.b", 96, 96, color);
        return dtc(ThemeFileUtils.ICONS_DIR + name + "/icons/drawable-hdpi/collectall.dtc", color, iconNames);
    }

    /** An icon container at path holding the named icons. */
    public static String dtc(String path, int color, String... iconNames) throws IOException {
        File dtc = new File(path);
        dtc.getParentFile().mkdirs();
        // One zip entry per icon name, each a 72x72 PNG; no names give an empty container.
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(dtc));
        for (String icon : iconNames) {
            zip.putNextEntry(new ZipEntry(icon));
            zip.write(png(72, 72, color));
            zip.closeEntry();
        }
        zip.close();
        return dtc.getPath();
    }

    /** A DIY theme packed by ThemeFileUtils with a thumbnail and two previews; its .apt path. */
    public static String packedTheme(Context context, String themeId, String name) throws IOException {
        // The theme folders must exist before the bitmaps are saved into them.
        ThemeFileUtils.createThemeFolders(themeId);
        String folder = ThemeFileUtils.DIY_THEME_DIR + themeId + "/";
        FileUtil.saveBitmap(folder, "mobo_thumbnail.b", solid(120, 200, 0xff3366cc));
        FileUtil.saveBitmap(folder, "mobo_preview0.b", solid(180, 320, 0xff33cc66));
        FileUtil.saveBitmap(folder, "mobo_preview1.b", solid(180, 320, 0xffcc6633));
        // The wallpaper and the icon container sit beside the theme folder rather than inside it.
        String wallpaper = picture(ThemeFileUtils.DIY_THEME_DIR + themeId + "-wallpaper.jpg", 90, 160, 0xff888888).getPath();
        String icons = dtc(ThemeFileUtils.DIY_THEME_DIR + themeId + ".dtc", 0xffaa0000, "com_android_camera_com_android_camera_camera");
        if (!ThemeFileUtils.packTheme(context, themeId, name, wallpaper, icons, false)) {
            throw new IOException("packTheme failed");
        }
        // This path is built here, not returned by packTheme; the tests read the .apt at exactly
        // this place.
        return ThemeFileUtils.DIY_THEME_DIR + themeId + ".apt";
    }
}
