package stub;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Stand-in for the launcher's download service (action com.mobo.launcher.FORWARD_SERVICE): fetches
 * downloadUrl into savedDir/savedName, broadcasting the states the detail screen reads (8 reset,
 * 0 with progress), then installs the theme into the theme service stand-in and broadcasts
 * "installed" with serverThemeID; a failed download broadcasts the install failure.
 */
public final class LauncherDownloadService {

    private static final String STATE = "com.nd.android.pandahome2_APK_DOWNLOAD_STATE";

    private final Context context;
    private final LauncherThemeService themeService;

    public LauncherDownloadService(Context context, LauncherThemeService themeService) {
        this.context = context;
        this.themeService = themeService;
    }

    /** Handles one start of the service, as onStartCommand would. */
    public void onStart(Intent intent) {
        String id = intent.getStringExtra("identification");
        File target = new File(intent.getStringExtra("savedDir"), intent.getStringExtra("savedName"));
        context.sendBroadcast(new Intent(STATE).putExtra("identification", id).putExtra("state", 8));
        try {
            download(intent.getStringExtra("downloadUrl"), target, id);
            themeService.addTheme(readThemeId(target));
            context.sendBroadcast(new Intent("nd.pandahome.response.theme.apt.install").putExtra("serverThemeID", id));
        } catch (IOException e) {
            target.delete();
            context.sendBroadcast(new Intent("nd.pandahome.response.theme.apt.install.fail").putExtra("serverThemeID", id));
        }
    }

    private void download(String url, File target, String id) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (conn.getResponseCode() != 200) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            long length = conn.getContentLengthLong();
            target.getParentFile().mkdirs();
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int progress = length > 0 ? (int) (done * 100 / length) : 0;
                    context.sendBroadcast(new Intent(STATE).putExtra("identification", id)
                            .putExtra("state", 0).putExtra("progress", progress));
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            conn.disconnect();
        }
    }

    /** The theme's id from the package's info.txt ("id|1"). */
    private static String readThemeId(File apt) throws IOException {
        ZipInputStream zip = new ZipInputStream(new java.io.FileInputStream(apt));
        try {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                if (entry.getName().equals("info.txt")) {
                    return new String(zip.readAllBytes(), "UTF-8").split("\\|")[0];
                }
            }
        } finally {
            zip.close();
        }
        throw new IOException("no info.txt in " + apt);
    }
}
