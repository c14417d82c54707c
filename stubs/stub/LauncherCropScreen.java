package stub;

import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the launcher's crop screen (com.nd.hilauncherdev.kitset.crop.CropImageActivity):
 * puts the picked picture at P_THEME_DIY_RESULT_PATH uncropped, and writes the "localWallpaper"
 * marker ("1", a new wallpaper) beside it, which the editor reads on resume.
 */
public final class LauncherCropScreen {

    public static void crop(Intent intent) throws IOException {
        File result = new File(intent.getStringExtra("P_THEME_DIY_RESULT_PATH"));
        result.getParentFile().mkdirs();
        Files.copy(new File(intent.getStringExtra("image_path")).toPath(), result.toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        FileOutputStream marker = new FileOutputStream(new File(result.getParentFile(), "localWallpaper"));
        marker.write("1".getBytes("UTF-8"));
        marker.close();
    }
}
