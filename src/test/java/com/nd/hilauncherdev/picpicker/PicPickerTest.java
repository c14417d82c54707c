/*
 * Exercises PicPickerActivity over media-store rows that the tests insert through the content
 * resolver, each pointing at a real JPEG written by Fixtures, with MediaStoreProvider registered
 * by Host.start. setUp adds three pictures in two buckets and one row whose file was never
 * written; each test opens the picker with its own intent extras, waits on gridReady, and taps
 * cells through the grid adapter's view holders. The checks cover order and album grouping, the
 * selection limit and next-button label, handing a picture or a camera photo to the crop screen,
 * and ImageUtils' sampled decoding.
 */
package com.nd.hilauncherdev.picpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.nd.android.pandahome2.R;
import com.nd.hilauncherdev.diy.theme.ThemeFileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stub.Fixtures;
import stub.Host;
import stub.LauncherCropScreen;

/**
 * The picture picker on the media store stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicPickerTest {

    private Host host;
    private String dir;

    @Before
    public void setUp() throws Exception {
        host = Host.start();
        // Pictures live under the app's files directory, so no external storage is needed for
        // them.
        dir = host.app.getFilesDir() + "/DCIM/";
        addPicture("Camera", "c1.jpg");
        addPicture("Screenshots", "s1.jpg");
        addPicture("Camera", "c2.jpg");
        // A row whose file does not exist; the picker leaves it out, which is why four rows give
        // three pictures plus the item at position 0.
        addRow("Camera", dir + "gone.jpg");
    }

    @After
    public void tearDown() {
        host.server.stop();
    }

    private void addPicture(String bucket, String name) throws Exception {
        addRow(bucket, Fixtures.picture(dir + bucket + "/" + name, 120, 90, Color.MAGENTA).getPath());
    }

    /**
     * BUCKET_DISPLAY_NAME may be null, as one test passes, and orientation 0 means no rotation.
     */
    private void addRow(String bucket, String path) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, path);
        row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucket);
        row.put(MediaStore.Images.Media.ORIENTATION, 0);
        host.app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
    }

    private static PicPickerActivity open(Intent intent) {
        PicPickerActivity picker = Robolectric.buildActivity(PicPickerActivity.class, intent).setup().get();
        // gridReady is waited on because the rows are read asynchronously; tests must not touch
        // imageItems before it is set.
        Host.idleUntil(() -> picker.gridReady);
        return picker;
    }

    private static String pathAt(PicPickerActivity picker, int position) {
        return ((PhotoItem) picker.imageItems.get(position)).path;
    }

    private static void tap(PicPickerActivity picker, int position) {
        // The cell's tag holds its views; a click on the image toggles that picture, or at
        // position 0 starts the camera.
        ThumbViewHolder cell = (ThumbViewHolder) picker.gridAdapter.getView(position, null, picker.imageGrid).getTag();
        cell.image.performClick();
    }

    private static String nextLabel(Activity picker) {
        return ((TextView) picker.findViewById(R.id.nextButton)).getText().toString();
    }

    @Test
    public void fromTheEditorThePickedPictureGoesToTheCropScreen() throws Exception {
        PicPickerActivity picker = open(new Intent().putExtra("P_FROM_THEME_DIY", true)
                .putExtra("P_THEME_DIY_RESULT_PATH", ThemeFileUtils.LOCAL_WALLPAPER_PATH));
        // Position 0 has no path and the pictures follow in reverse order of insertion: c2, s1,
        // c1; the row for gone.jpg is missing.
        assertEquals(4, picker.imageItems.size());
        assertNull(pathAt(picker, 0));
        assertEquals(dir + "Camera/c2.jpg", pathAt(picker, 1));
        assertEquals(dir + "Camera/c1.jpg", pathAt(picker, 3));

        picker.findViewById(R.id.folderButton).performClick();
        assertEquals(View.VISIBLE, picker.folderList.getVisibility());
        // The first album covers all pictures; Camera counts 2 although it has three rows, because
        // the missing file is not counted, and its cover is the newest picture, c2.
        assertEquals("All pictures", ((AlbumInfo) picker.albumList.get(0)).name);
        AlbumInfo camera = (AlbumInfo) picker.albumList.get(1);
        assertEquals("Camera", camera.name);
        assertEquals(2, camera.count);
        assertEquals(dir + "Camera/c2.jpg", camera.coverPath);
        // Album row 2 is Screenshots; picking it hides the list and leaves position 0 plus s1.
        picker.folderList.getAdapter().getView(2, null, picker.folderList).performClick();
        assertEquals(View.GONE, picker.folderList.getVisibility());
        assertEquals(2, picker.imageItems.size());
        assertEquals("Screenshots", ((TextView) picker.findViewById(R.id.folderButton)).getText().toString());

        tap(picker, 1);
        // The label counts the picks; with none left it ends in a space and no number.
        assertEquals("下一步 (1)", nextLabel(picker));
        tap(picker, 1);
        assertEquals("下一步 ", nextLabel(picker));
        tap(picker, 1);
        picker.findViewById(R.id.nextButton).performClick();
        Intent crop = shadowOf(picker).getNextStartedActivity();
        assertEquals("com.nd.hilauncherdev.kitset.crop.CropImageActivity", crop.getComponent().getClassName());
        assertEquals(dir + "Screenshots/s1.jpg", crop.getStringExtra("image_path"));
        // After starting the crop screen the picker finishes itself.
        assertTrue(picker.isFinishing());

        LauncherCropScreen.crop(crop);
        assertTrue(new File(ThemeFileUtils.LOCAL_WALLPAPER_PATH).length() > 0);
    }

    @Test
    public void selectionStopsAtTheLimitCountingEarlierPictures() {
        // The 8 pictures picked earlier count toward the limit of 9, so one tap reaches 9 and the
        // next one is refused with a toast; selectedPaths only holds the pictures picked on this
        // screen.
        PicPickerActivity picker = open(new Intent().putExtra("selected_picture_count", 8));
        assertEquals("下一步 (8)", nextLabel(picker));
        tap(picker, 1);
        assertEquals("下一步 (9)", nextLabel(picker));
        tap(picker, 2);
        assertEquals("最多选择9张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(1, picker.selectedPaths.size());

        // From the theme editor only one picture can be picked; from a plain intent two taps give
        // two.
        PicPickerActivity single = open(new Intent().putExtra("P_FROM_THEME_DIY", true));
        tap(single, 1);
        tap(single, 2);
        assertEquals(1, single.selectedPaths.size());

        PicPickerActivity again = open(new Intent());
        tap(again, 1);
        tap(again, 2);
        assertEquals(2, again.selectedPaths.size());
    }

    @Test
    public void nextWithNothingPickedToastsAndBackClosesTheFolderListFirst() throws Exception {
        // A picture in no bucket must not stop the picker from opening.
        addRow(null, Fixtures.picture(dir + "loose.jpg", 120, 90, Color.MAGENTA).getPath());
        PicPickerActivity picker = open(new Intent());
        picker.findViewById(R.id.nextButton).performClick();
        assertEquals("Select at least one picture", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        picker.findViewById(R.id.folderButton).performClick();
        // The first back only closes the open folder list; the second one finishes.
        picker.onBackPressed();
        assertEquals(View.GONE, picker.folderList.getVisibility());
        assertFalse(picker.isFinishing());
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
    }

    @Test
    public void theCameraPhotoIsAddedToTheMediaStoreAndHandedOn() throws Exception {
        PicPickerActivity picker = open(new Intent().putExtra("P_FROM_THEME_DIY", true)
                .putExtra("P_THEME_DIY_RESULT_PATH", ThemeFileUtils.LOCAL_WALLPAPER_PATH));
        tap(picker, 0);
        Intent capture = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        assertTrue(capture.hasExtra(MediaStore.EXTRA_OUTPUT));
        // No camera runs under Robolectric, so the test writes the photo where the picker told the
        // camera to save it before sending the result.
        File photo = new File(ImageUtils.picturesDir, PicPickerActivity.capturedFileName);
        Fixtures.picture(photo.getPath(), 64, 48, Color.CYAN);

        // A RESULT_OK result both sends the photo to the crop screen and inserts one media-store
        // row titled with its file name in the "91Pictures" bucket.
        shadowOf(picker).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(photo.getPath(), shadowOf(picker).getNextStartedActivity().getStringExtra("image_path"));
        Cursor rows = host.app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                "_data=?", new String[] { photo.getPath() }, null);
        assertEquals("one row a file", 1, rows.getCount());
        rows.moveToFirst();
        assertEquals(photo.getName(), rows.getString(rows.getColumnIndexOrThrow("title")));
        assertEquals("91Pictures", rows.getString(rows.getColumnIndexOrThrow("bucket_display_name")));
        rows.close();
    }

    @Test
    public void thumbnailsAreSampledAndRotated() throws Exception {
        String big = Fixtures.picture(dir + "big.jpg", 1600, 1200, Color.RED).getPath();
        // The sizes fit a power-of-two factor that keeps both sides at least the requested size:
        // 1600x1200 asked for 200 uses 4, giving 400x300 (8 would give 150 high), and asked for
        // 500 uses 2, giving 800 wide; 90 degrees swaps width and height.
        Bitmap plain = ImageUtils.decodeSampledBitmap(big, 200, 200, 0);
        assertEquals(400, plain.getWidth());
        assertEquals(300, plain.getHeight());
        Bitmap turned = ImageUtils.decodeSampledBitmap(big, 200, 200, 90);
        assertEquals(300, turned.getWidth());
        assertEquals(400, turned.getHeight());
        assertEquals(800, ImageUtils.decodeSampledBitmap(big, 500, 500, 0).getWidth());
        // A file that does not exist gives null rather than throwing.
        assertNull(ImageUtils.decodeSampledBitmap(dir + "none.jpg", 200, 200, 90));
    }
}
