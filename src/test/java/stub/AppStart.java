/*
 * Builds one activity the way the launcher would, with the Host set-up in place, runs the looper
 * for three seconds and saves the window as a PNG. The activity comes from the activity property,
 * looked up in the picpicker package for PicPickerActivity and in diy.theme for every other name.
 */
package stub;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start: builds an activity as the launcher would, with the host's stand-ins in place, and
 * writes a screenshot. Run by the README's start command, not by the test suite.
 *
 * -Dactivity=DiyThemeListActivity (or another activity's simple name), -Dextras=key=value,...
 * (whole numbers become int extras), -Dscreenshot=target/screenshot.png
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Set before Host.start and the build so the 360x640 dp xhdpi screen gives a 720x1280
        // screenshot.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");
        Host host = Host.start();
        String name = System.getProperty("activity", "DiyThemeListActivity");
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(
                (name.equals("PicPickerActivity") ? "com.nd.hilauncherdev.picpicker." : "com.nd.hilauncherdev.diy.theme.") + name);
        Intent intent = new Intent(host.app, cls);
        for (String pair : System.getProperty("extras", "").split(",")) {
            String[] kv = pair.split("=", 2);
            // Pairs without "=", including the empty string left by an unset property, are
            // skipped; the split limit of 2 keeps any later "=" in the value.
            if (kv.length == 2) {
                if (kv[1].matches("-?\\d+")) {
                    intent.putExtra(kv[0], Integer.parseInt(kv[1]));
                } else {
                    intent.putExtra(kv[0], kv[1]);
                }
            }
        }
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        Host.settle(3000);
        File shot = Host.screenshot(activity, new File(System.getProperty("screenshot", "target/screenshot.png")));
        System.out.println("screenshot: " + shot.getAbsolutePath());
        host.server.stop();
    }
}
