/*
 * Sets up, for each test, what the plug-in expects from the launcher: a running ThemeServer, the
 * launcher theme service bound under its component name, a MediaStoreProvider and mounted external
 * storage. start must run before any activity is built, because it also clears the static service
 * connection left by an earlier test. The tests then advance the paused main looper with idle,
 * idleUntil and settle while background work finishes, and screenshot renders an activity's window
 * to a PNG.
 */
package stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.nd.hilauncherdev.theme.parse.ThemeServiceHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the launcher app does for the plug-in under Robolectric: the theme server and the
 * launcher's stand-ins in place, the main looper driven while workers wait on it, screenshots.
 */
public final class Host {

    /**
     * Binding to this component reaches themeService instead of a real service.
     */
    public static final ComponentName THEME_SERVICE = new ComponentName("com.bd.android.mobolauncher",
            "com.nd.hilauncherdev.personalize.LocalThemeService");

    public final Application app = RuntimeEnvironment.getApplication();
    public final ThemeServer server = new ThemeServer();
    public final LauncherThemeService themeService = new LauncherThemeService();

    /** A fresh plug-in process: statics back at their start values. */
    private static void freshProcess() throws ReflectiveOperationException {
        // Clears ThemeServiceHelper's static service so a connection kept from an earlier test in
        // the same run is not reused.
        Field connection = ThemeServiceHelper.class.getDeclaredField("service");
        connection.setAccessible(true);
        connection.set(null, null);
    }

    public static Host start() throws Exception {
        freshProcess();
        // External storage is reported as mounted so code writing there, such as the preview
        // cache, can run.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Host host = new Host();
        // Port 0 lets the system pick a free port.
        host.server.start(0);
        // From here on bindService for THEME_SERVICE connects to themeService.
        shadowOf(host.app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(THEME_SERVICE), THEME_SERVICE, host.themeService);
        // "media" is the MediaStore authority, so EXTERNAL_CONTENT_URI queries and inserts reach
        // MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        return host;
    }

    /** Runs what the plug-in asked of the launcher's download service. */
    public void download(Intent started) {
        // A new download service each call; idle then delivers the broadcasts it sent.
        new LauncherDownloadService(app, themeService).onStart(started);
        idle();
    }

    /** Runs what the main looper has due, the clock moved on 10 ms for delayed posts. */
    public static void idle() {
        // Moves the paused main looper's clock 10 ms, so delayed posts come due as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Drives the main looper until done holds, for at most 20 s. */
    public static void idleUntil(BooleanSupplier done) {
        // A real-time deadline; each round runs due main-looper work, then sleeps 10 ms so
        // background threads can progress, and the final idle runs what the last step posted.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /** Drives the main looper for ms milliseconds, for work with no end to wait on. */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        // Same loop with a condition that only time fulfils, e.g. 3000 ms gives about 300 rounds.
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** Draws the activity's window into a PNG (needs NATIVE graphics). */
    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // Measured and laid out at the display size so the drawing fills the bitmap exactly.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // getAbsoluteFile first, because a bare name such as "shot.png" has no parent and would
        // give null.
        file.getAbsoluteFile().getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }
}
