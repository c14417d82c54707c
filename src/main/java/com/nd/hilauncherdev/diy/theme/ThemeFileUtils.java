/*
 * Manages DIY theme files on external storage. createThemeFolders builds a fresh per-theme folder
 * tree, and packTheme writes panda_theme.xml and info.txt into it, copies in the chosen icon and
 * wallpaper, and zips the folder into DIY_THEME_DIR/<id>.apt. deleteTheme removes both the folder
 * and the package. Listing helpers return icon themes and wallpapers sorted newest first with
 * FileModifiedComparator. The read* helpers return the text of small selection files kept in
 * DIY_THEME_DIR. uploadThemeFile sends a whole theme file to ThemeApi.submitTheme as Base64 text.
 */
package com.nd.hilauncherdev.diy.theme;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.nd.hilauncherdev.common.util.DensityUtils;
import com.nd.hilauncherdev.core.util.FileUtil;
import com.nd.hilauncherdev.core.util.SystemUtil;
import com.nd.hilauncherdev.core.util.ZipUtil;
import com.nd.hilauncherdev.diy.theme.model.ThemeFile;
import com.nd.hilauncherdev.diy.theme.model.ThemeResource;
import com.nd.hilauncherdev.diy.theme.preview.PreviewGenerator;
import com.nd.hilauncherdev.framework.network.OperationResult;
import com.nd.hilauncherdev.framework.network.ThemeApi;
import com.nd.hilauncherdev.theme.parse.EncodeTools;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ThemeFileUtils {

    /**
     * Returns "" when the network is unavailable, the file is missing or any exception is thrown.
     * Otherwise it returns the result's data cast to String. A non-null result with null data
     * returns null.
     */
    public static String uploadThemeFile(Context context, String filePath, String themeName, String description, String authorName, String sessionId) {
        String result = "";
        if (!SystemUtil.isNetworkAvailable(context)) {
            return result;
        } else {
            Map params = new HashMap();
            params.clear();

            try {
                File checkFile = new File(filePath);
                if (!checkFile.exists()) {
                    return "";
                }

                File file = new File(filePath);
                FileInputStream stream = new FileInputStream(file);
                // The whole file is read into one array sized by its length before encoding, so
                // the full file and its Base64 text are both held in memory.
                byte[] bytes = new byte[(int) file.length()];
                stream.read(bytes);
                stream.close();
                // Base64.DEFAULT inserts line breaks into the encoded text.
                String encoded = Base64.encodeToString(bytes, Base64.DEFAULT);
                System.gc();
                params.put("data", encoded);
                params.put("fileext", "apt");
                params.put("name", themeName);
                params.put("authorname", authorName);
                params.put("description", description);
                OperationResult operationResult = ThemeApi.submitTheme(context, params, sessionId);
                // The returned data is cast to String, so a result whose data is another type
                // throws ClassCastException. The catch block below turns that into a return of "".
                if (operationResult != null) {
                    result = (String) operationResult.data;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }
    }

    /**
     * All these paths are fixed at class initialization from the external storage root, and each
     * ends with "/" so that names can be appended directly.
     */
    public static final String THEMES_DIR = Environment.getExternalStorageDirectory() + "/MoboLauncher/Themes/";
    public static final String PACKAGES_DIR = Environment.getExternalStorageDirectory() + "/MoboLauncher/Packages/";
    /**
     * 壁纸图片系统
     */
    public static final String WALLPAPER_PICTURES_DIR = Environment.getExternalStorageDirectory() + "/MoboLauncher/myphone/wallpaper/Pictures/";
    /**
     * 已下载的主题文件夹
     */
    public static final String ICONS_DIR = Environment.getExternalStorageDirectory() + "/MoboLauncher/module/icons/";

    /**
     * Every per-theme folder, .apt package and temp selection file below lives directly under this
     * directory.
     */
    public static final String DIY_THEME_DIR=Environment.getExternalStorageDirectory()+"/MoboLauncher/Diy/theme/";
    /**
     * 本地壁纸保存路径
     */
    public static final String LOCAL_WALLPAPER_PATH =  DIY_THEME_DIR + "localWallpaper.jpg";


    /**
     * 确保目录存在，如果不存在，自动创建
     */
    public static void ensureDiyDir() {
        // The result of mkdirs is not checked, so a directory that cannot be created goes
        // unnoticed here.
        File file = new File(DIY_THEME_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * An existing folder for this themeId is deleted first, so the theme always starts from an
     * empty tree.
     */
    public static void createThemeFolders(String themeId){
        ensureDiyDir();
        String diyThemeFolder = DIY_THEME_DIR + themeId + "/";//diy主题文件夹

        File diyThemeFile=new File(diyThemeFolder);
        if(diyThemeFile.exists()){
            FileUtil.deleteDirectory(diyThemeFile.getAbsolutePath());
        }
        diyThemeFile.mkdirs();

        // diyThemeFolder already ends with "/", so this path has "//". java.io.File normalizes
        // duplicate separators, so the result is the same directory.
        String iconsF = diyThemeFolder + "/icons/drawable-hdpi/";
        File iconsFile=new File(iconsF);
        if(!iconsFile.exists()){
            iconsFile.mkdirs();
        }

        String wallpaperF = diyThemeFolder + "/wallpaper/drawable-hdpi/";
        File wallpaperHdpi=new File(wallpaperF);
        if(!wallpaperHdpi.exists()){
            wallpaperHdpi.mkdirs();
        }

        String wallpaperXF = diyThemeFolder + "/wallpaper/drawable-xhdpi/";
        File wallpaperXhdpi=new File(wallpaperXF);
        if(!wallpaperXhdpi.exists()){
            wallpaperXhdpi.mkdirs();
        }
    }





    /**
     * Call createThemeFolders(themeId) first, because this writes into that folder tree. The
     * method returns false if writing the config fails or either copy fails. Otherwise it zips the
     * folder to DIY_THEME_DIR + themeId + ".apt" and returns true, without checking the zip
     * outcome.
     */
    public static boolean packTheme(Context context,String themeId,String themeName,String wallpaperTempPath,String selectedIconPath,boolean wallpaperRolling){
        boolean returnBo=false;
        //往已经建立好的theme文件夹下面写入xml，并且打包成apt文件
        String diyThemeFolder=DIY_THEME_DIR+themeId+"/";
        // The icon is stored as icons/drawable-hdpi/collectall.dtc, the same name
        // listInstalledThemes requires. The wallpaper goes to drawable-xhdpi on high-density
        // screens and to drawable-hdpi otherwise.
        if( !writeThemeConfig(diyThemeFolder,themeName,themeId,wallpaperRolling) ){
            returnBo=false;
        }else{
            //拷贝选中的图标到icons文件夹下面
            if( !FileUtil.copyFile(selectedIconPath, diyThemeFolder + "/icons/drawable-hdpi/collectall.dtc") ){
                return false;
            }

            //拷贝选中的壁纸到到桌面的wallpaper文件夹
            if( !FileUtil.copyFile(wallpaperTempPath,diyThemeFolder + ( DensityUtils.isHighDensity(context)? "/wallpaper/drawable-xhdpi/":"/wallpaper/drawable-hdpi/")+"wallpaper.jpg")){
                return false;
            }
            // The archive is written beside the folder, not inside it, so the folder being zipped
            // does not contain its own output.
            ZipUtil.zip(DIY_THEME_DIR + themeId+".apt", "", diyThemeFolder);
            return true;
        }
        return returnBo;
    }


    /**
     * path must end with "/" because file names are appended directly. wallpaperRolling becomes
     * the wallpaper_rolling text "1" or "0".
     */
    private static boolean writeThemeConfig(String path,String name,String themeId,boolean wallpaperRolling){
        // Both streams are declared here so the finally block can close whichever ones were
        // opened.
        FileOutputStream xmlWriter = null;
        FileOutputStream infoFile = null;
        try{
            StringBuilder xmlTxt = new StringBuilder();
            xmlTxt.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n");
            //panda_theme_config节点
            xmlTxt.append("<theme-config name=\"");
            // htmlEncode escapes quotes and angle brackets, so a name such as a"b cannot end the
            // attribute early. themeId on the next lines is inserted without escaping.
            xmlTxt.append(TextUtils.htmlEncode(name));
            xmlTxt.append("\" en_name=\"");
            xmlTxt.append(TextUtils.htmlEncode(name));
            xmlTxt.append("\" ver=\"1.0\" id_flag=\"");
            //id_flag属性
            xmlTxt.append(themeId);
            //version属性
            xmlTxt.append("\" version=\"1\" support_v6=\"true\" guarded=\"true\" guarded_version=\"1\">");
            xmlTxt.append("\n<keyconfig>");//<keyconfig>
            xmlTxt.append("\n<app>\n<intent>wallpaper_rolling</intent>\n<text>");
            // The closing tag is appended with a leading newline, so the text element holds "1" or
            // "0" followed by a line break.
            xmlTxt.append(wallpaperRolling?"1":"0");
            xmlTxt.append("\n</text>\n</app>");
            xmlTxt.append("\n</keyconfig>");
            xmlTxt.append("\n</theme-config>\n");

            //拼区info.txt内容
            StringBuilder infoTxt = new StringBuilder();
            // For themeId "diy-1005", info.txt contains "diy-1005|1".
            infoTxt.append(themeId);
            infoTxt.append("|1");

            //往theme目录下写入xml
            File panda_theme_xml = new File(path+"panda_theme.xml");
            // The theme folder is created here if missing, so the XML write does not fail just
            // because createThemeFolders was skipped.
            File parentFile = panda_theme_xml.getParentFile();
            if(!parentFile.exists()){
                parentFile.mkdirs();
            }

            xmlWriter = new FileOutputStream(panda_theme_xml);
            // getBytes uses the platform charset, which is UTF-8 on Android and matches the
            // declared XML encoding.
            xmlWriter.write(xmlTxt.toString().getBytes());
            xmlWriter.flush();

            //往theme目录下写info.txt
            File info = new File(path+"info.txt");
            infoFile = new FileOutputStream(info);
            infoFile.write(infoTxt.toString().getBytes());
            infoFile.flush();
        }catch (Exception e){
            // Any failure returns false. A panda_theme.xml that was already written is left in
            // place if the info.txt write fails.
            e.printStackTrace();
            return false;
        } finally{
            try {
                if(xmlWriter!=null){
                    xmlWriter.close();
                }
                if(infoFile!=null){
                    infoFile.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return true;
    }


    /**
     * 生成主题唯一id
     */
    public static String generateThemeId() {
        // The ID is "diy-", then the current time in milliseconds, then a random integer from 1 to
        // 100000, with no separator. For time 1000 and a random value of 0.5, the result is
        // "diy-100050001".
        return "diy-" + System.currentTimeMillis() + String.valueOf((int) (Math.random() * 100000D + 1.0D));
    }


    /**
     * 删除本地主题(主题缓存目录+主题包)
     */
    public static void deleteTheme(String themeId) {
        // The folder and the package are each removed only if they exist, so deleting an unknown
        // id does nothing.
        String themePath = DIY_THEME_DIR + themeId + "/";
        File delFile = new File(themePath);
        if (delFile.exists()) {
            FileUtil.deleteDirectory(delFile.getAbsolutePath());
        }

        File delFile2 = new File(DIY_THEME_DIR + themeId + ".apt");
        if (delFile2.exists()) {
            FileUtil.deleteFile(delFile2.getAbsolutePath());
        }
    }

    /**
     * 读出已安装本地主题
     *
     */
    public static List listInstalledThemes() {
        // A subdirectory of ICONS_DIR counts as an installed theme only if it has both
        // icons/thumbnail.b and icons/drawable-hdpi/collectall.dtc. Each ThemeResource holds the
        // thumbnail path in key and the icon path in value.
        List themeItems = new ArrayList();
        File packageDirFile = new File(ICONS_DIR);
        if (packageDirFile.exists() && packageDirFile.isDirectory()) {
            File subFiles[] = packageDirFile.listFiles();
            // The newest themes come first. A later sort on the result would undo this order.
            Arrays.sort(subFiles, new FileModifiedComparator());
            for (int i = 0, k = subFiles.length; i < k; i++) {
                File file = subFiles[i];
                // Plain files in ICONS_DIR are skipped.
                if (file.isDirectory()) {// 解包模式
                    ThemeResource item = new ThemeResource();

                    item.key = file.getAbsolutePath() + "/icons/thumbnail.b";
                    item.value = file.getAbsolutePath() + "/icons/drawable-hdpi/collectall.dtc";

                    File t1 = new File(item.key);
                    File t2 = new File(item.value);
                    if (t1.exists() && t2.exists()) {
                        themeItems.add(item);
                    }
                }
            }
        }
        return themeItems;
    }


    /**
     * 读取主题中的icon列表
     */
    public static List loadThemeBitmaps(String packagePath) {
        // Returns an empty list for a null or empty path. Otherwise it returns one decoded bitmap
        // for each KNOWN_ACTIVITIES entry whose resource stream was found.
        List themeIcons = new ArrayList();
        if (TextUtils.isEmpty(packagePath)) {
            return themeIcons;
        }
        for (int i = 0; i < PreviewGenerator.KNOWN_ACTIVITIES.length; i++) {
            String activity = PreviewGenerator.KNOWN_ACTIVITIES[i];

            // Resource names replace '|' and '.' with '_', so "a.b|c" becomes "a_b_c".
            InputStream iconIs = EncodeTools.getResource(packagePath,
                    activity.replace('|', '_').replace('.', '_'));

            iconIs = FileUtil.getInputStream(iconIs);
            // Missing resources are skipped, so list positions do not always line up with
            // KNOWN_ACTIVITIES indexes.
            if (iconIs != null) {
                themeIcons.add(BitmapFactory.decodeStream(iconIs));
            }
        }
        return themeIcons;
    }


    /**
     * Returns ThemeFile entries with name and absolute path for the images WALLPAPER_FILTER
     * accepts, newest first. It returns an empty list if the directory is missing.
     */
    public static List listLocalWallpapers() {
        List lisLocalWallpapers = new ArrayList();
        File dir = new File(WALLPAPER_PICTURES_DIR);
        if (dir.exists() && dir.isDirectory()) {
            File[] subFiles = dir.listFiles(WALLPAPER_FILTER);//过滤后的图片
            Arrays.sort(subFiles, new FileModifiedComparator());
            for (int i = 0, k = subFiles.length; i < k; i++) {
                File file = subFiles[i];
                // Directories are skipped, so only files become wallpaper entries.
                if (file.isDirectory()) {
                    continue;
                }
                ThemeFile item = new ThemeFile();
                item.name = file.getName();
                item.path = file.getAbsolutePath();
                lisLocalWallpapers.add(item);
            }
        }

        return lisLocalWallpapers;
    }

    /**
     * 文件过滤器，过滤出图片
     */
    public static FileFilter WALLPAPER_FILTER = new WallpaperFileFilter();



    /**
     * 从SD卡中获取之前用户选择的临时壁纸文件
     */
    public static String readTempWallpaper() {
        // Returns null if the file is missing and "" on a read error. Otherwise it returns all
        // lines joined with no separator, so "a\nb" becomes "ab".
        File file = new File(DIY_THEME_DIR + "tempWallpaper");
        if (!file.exists()) {
            return null;
        }

        StringBuffer sb = new StringBuffer();
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            String buffer = br.readLine();
            while (buffer != null) {
                sb.append(buffer);
                buffer = br.readLine();
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
            // An empty string here means a read error, which is different from the null returned
            // for a missing file.
            return "";
        }
        return sb.toString();
    }

    public static String readLocalWallpaper() {
        // This file has no extension, unlike LOCAL_WALLPAPER_PATH, which names localWallpaper.jpg.
        File f = new File(DIY_THEME_DIR + "localWallpaper");
        if (!f.exists()) {
            return null;
        }

        StringBuffer sb = new StringBuffer();
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(f)));
            String buffer = br.readLine();
            while (buffer != null) {
                sb.append(buffer);
                buffer = br.readLine();
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            // The file is deleted in finally, even after a read error, so each value can be read
            // only once and a second call returns null.
            FileUtil.deleteFile(f.getAbsolutePath());
        }

        return sb.toString();
    }

    /**
     * 获取用户选择的图标
     */
    public static String readSelectedIcons() {
        Log.e("devtester","getSelectedIconsFromSD=====");
        // Same contract as readTempWallpaper: null if the file is missing, "" on a read error,
        // otherwise the lines joined without separators.
        File file = new File(DIY_THEME_DIR + "tempIcon");
        if (!file.exists()) {
            Log.e("devtester","文件不存在=====");
            return null;
        }
        StringBuffer sb = new StringBuffer();
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            String buffer = br.readLine();
            while (buffer != null) {
                sb.append(buffer);
                buffer = br.readLine();
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        // The whole content is also written to the log at error level.
        Log.e("devtester", "content：" + sb.toString());
        return sb.toString();
    }




}
