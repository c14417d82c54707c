/*
 * Drives the theme editor, its list, saving, leaving and the full-screen preview under Robolectric
 * with native graphics, so bitmaps are really drawn and their pixels can be read. Before each
 * test, setUp clears the theme, wallpaper-picture and icon directories. It then writes two
 * wallpapers whose modified times differ by a minute, two complete icon themes and one theme that
 * has only a thumbnail. The helpers open the editor and wait for its background loading to finish,
 * pick grid items, and read back the colour an ImageView shows. Tests read editor fields such as
 * wallpaperSelectView, prevArrow and themeId directly, which works because they share the editor's
 * package.
 */
package com.nd.hilauncherdev.diy.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.nd.android.pandahome2.R;
import com.nd.hilauncherdev.core.util.FileUtil;
import com.nd.hilauncherdev.diy.theme.model.ThemeFile;
import com.nd.hilauncherdev.diy.theme.model.ThemeResource;
import com.nd.hilauncherdev.diy.theme.preview.PreviewGenerator;
import com.nd.hilauncherdev.picpicker.PicPickerActivity;
import com.nd.hilauncherdev.theme.parse.EncodeTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.w3c.dom.Element;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import stub.Fixtures;
import stub.Host;
import stub.LauncherCropScreen;

/**
 * The terms, the editor's three steps, saving, leaving, and the full-screen preview, on pictures
 * and icon themes put where the launcher puts them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    /**
     * Icon resource names written into the fixture themes: the red theme holds both, the gold
     * theme only CAMERA.
     */
    private static final String DIAL = "com_android_contacts_com_android_contacts_dialtactsactivity";
    private static final String CAMERA = "com_android_camera_com_android_camera_camera";
    /**
     * Colour of every icon in the red theme; isRed tests for it with a tolerance.
     */
    private static final int RED = 0xffd03030;

    private Host host;
    private String older;
    private String newer;
    /**
     * Path of the red theme's collectall.dtc container, as returned by Fixtures.iconTheme.
     */
    private String iconsDtc;

    @Before
    public void setUp() throws Exception {
        host = Host.start();
        // Leftovers from an earlier test would change the grid counts the tests wait for, so all
        // three directories start empty.
        for (String dir : new String[] { ThemeFileUtils.DIY_THEME_DIR, ThemeFileUtils.WALLPAPER_PICTURES_DIR, ThemeFileUtils.ICONS_DIR }) {
            FileUtil.deleteDirectory(dir);
        }
        older = Fixtures.picture(ThemeFileUtils.WALLPAPER_PICTURES_DIR + "older.jpg", 360, 640, Color.BLUE).getPath();
        // Moving older a minute back makes the newest-first order definite even when both pictures
        // are written within the same clock tick.
        new File(older).setLastModified(System.currentTimeMillis() - 60000);
        newer = Fixtures.picture(ThemeFileUtils.WALLPAPER_PICTURES_DIR + "newer.jpg", 360, 640, Color.GREEN).getPath();
        iconsDtc = Fixtures.iconTheme("red", RED, DIAL, CAMERA);
        Fixtures.iconTheme("gold", Color.YELLOW, CAMERA);
        // The broken theme has a thumbnail but no icon container; the icon grid's count of 3
        // ("more" plus red and gold) shows it is left out.
        new File(ThemeFileUtils.ICONS_DIR + "broken/icons").mkdirs();
        Fixtures.picture(ThemeFileUtils.ICONS_DIR + "broken/icons/thumbnail.b", 8, 8, Color.GRAY);
    }

    @After
    public void tearDown() {
        // Each test's Host starts its own server, so it is stopped here to free it for the next
        // test.
        host.server.stop();
    }

    private static ActivityController<DiyThemeActivity> openEditor() {
        ActivityController<DiyThemeActivity> controller = Robolectric.buildActivity(DiyThemeActivity.class).setup();
        DiyThemeActivity editor = controller.get();
        // The grid loads in the background; 4 entries are "local" and "more" plus the two
        // pictures.
        Host.idleUntil(() -> wallpapers(editor).getCount() == 4);
        return controller;
    }

    private static ListAdapter wallpapers(DiyThemeActivity editor) {
        return ((GridView) editor.findViewById(R.id.wallpaper_gridview)).getAdapter();
    }

    private static ListAdapter icons(DiyThemeActivity editor) {
        return ((GridView) editor.findViewById(R.id.icon_gridview)).getAdapter();
    }

    private static void pick(View selectView, int gridId, int position) {
        ((GridView) selectView.findViewById(gridId)).performItemClick(null, position, 0);
        // Runs the work the click posted, such as starting an activity or loading a cover, before
        // the caller asserts.
        Host.idle();
    }

    private static String toastAfterClick(DiyThemeActivity editor, int id) {
        // Clearing first means the toast read back comes from this click; with no toast the result
        // is null.
        ShadowToast.reset();
        editor.findViewById(id).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The colour view shows at (x, y) of a 720×1280 picture, whatever size it shows it at; 0 for none. */
    private static int shownAt(ImageView view, int x, int y) {
        if (view.getDrawable() == null) {
            return 0;
        }
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Coordinates are scaled from 720×1280 to the bitmap's size: on a 360×640 bitmap, (90,
        // 1200) reads pixel (45, 600).
        return shown.getPixel(x * shown.getWidth() / 720, y * shown.getHeight() / 1280);
    }

    private static boolean isRed(int color) {
        // Loose thresholds rather than an exact match, because JPEG coding and scaling shift the
        // drawn colour.
        return Color.red(color) > 180 && Color.green(color) < 90;
    }

    /** Wallpaper and icons picked, the preview step shown and drawn. */
    private DiyThemeActivity editorAtPreview() {
        DiyThemeActivity editor = openEditor().get();
        // Position 2 is newer.jpg, the first real picture after the "local" and "more" entries.
        pick(editor.wallpaperSelectView, R.id.wallpaper_gridview, 2);
        editor.findViewById(R.id.diy_theme_next).performClick();
        Host.idleUntil(() -> icons(editor).getCount() == 3);
        pick(editor.iconsSelectView, R.id.icon_gridview, 2);
        editor.findViewById(R.id.diy_theme_next).performClick();
        // Both preview images are drawn in the background; the step counts as ready only once both
        // arrows show one.
        Host.idleUntil(() -> editor.prevArrow.getDrawable() != null && editor.nextArrow.getDrawable() != null);
        return editor;
    }

    @Test
    public void termsShowOnceThenTheEditorOpens() {
        DiyThemeListActivity list = Robolectric.buildActivity(DiyThemeListActivity.class).setup().get();
        // With show_term_of_service still unset, the first item click shows the terms dialog
        // instead of opening the editor.
        list.onItemClick(null, null, 0, 0);
        ShadowDialog terms = shadowOf(ShadowDialog.getLatestDialog());
        TextView text = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.terms_of_service);
        assertTrue(text.getText().toString().endsWith("accept the User Agreement."));
        ((Spanned) text.getText()).getSpans(0, text.length(), UserAgreementSpan.class)[0].onClick(text);
        assertEquals("com.nd.hilauncherdev.launcher.readme.UserAgreementActivity",
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // Accepting dismisses the dialog, stores false under show_term_of_service and starts the
        // editor.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_right_button).performClick();
        assertTrue(terms.hasBeenDismissed());
        assertFalse(list.getSharedPreferences("theme_diy", 0).getBoolean("show_term_of_service", true));
        assertEquals(DiyThemeActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // After the reset, a null latest dialog proves the second click skipped the terms.
        ShadowDialog.reset();
        list.onItemClick(null, null, 0, 0);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(DiyThemeActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wallpaperStepListsPicturesNewestFirstAndShowsThePick() {
        DiyThemeActivity editor = openEditor().get();
        ListAdapter wallpapers = wallpapers(editor);
        assertEquals("local", ((ThemeFile) wallpapers.getItem(0)).name);
        assertEquals("more", ((ThemeFile) wallpapers.getItem(1)).name);
        assertEquals("newer.jpg", ((ThemeFile) wallpapers.getItem(2)).name);
        assertEquals("older.jpg", ((ThemeFile) wallpapers.getItem(3)).name);
        // Pressing next with nothing picked stays on the step and explains why in a toast.
        assertEquals("Pick a wallpaper first", toastAfterClick(editor, R.id.diy_theme_next));

        pick(editor.wallpaperSelectView, R.id.wallpaper_gridview, 3);
        assertEquals(older, editor.wallpaperSelectView.selectedPath);
        // The cover picture is decoded off the main thread, hence the wait.
        Host.idleUntil(() -> editor.coverView.getDrawable() != null);

        // The "local" entry opens the picture picker and tells it where to leave its result.
        pick(editor.wallpaperSelectView, R.id.wallpaper_gridview, 0);
        Intent picker = shadowOf(editor).getNextStartedActivity();
        assertEquals(PicPickerActivity.class.getName(), picker.getComponent().getClassName());
        assertTrue(picker.getBooleanExtra("P_FROM_THEME_DIY", false));
        assertEquals(ThemeFileUtils.LOCAL_WALLPAPER_PATH, picker.getStringExtra("P_THEME_DIY_RESULT_PATH"));
        pick(editor.wallpaperSelectView, R.id.wallpaper_gridview, 1);
        Intent shop = shadowOf(editor).getNextStartedActivity();
        assertEquals("com.nd.hilauncherdev.personalize.activity.ThemeShopWallPaperOnlineActivity", shop.getComponent().getClassName());
        assertTrue(shop.getBooleanExtra("fromDiy", false));
    }

    @Test
    public void selectionsLeftByTheLauncherAreTakenUpOnResume() throws Exception {
        ActivityController<DiyThemeActivity> controller = openEditor();
        DiyThemeActivity editor = controller.get();
        // A tempWallpaper file holding a picture's path is what the editor reads on resume to
        // select that picture.
        FileOutputStream temp = new FileOutputStream(ThemeFileUtils.DIY_THEME_DIR + "tempWallpaper");
        temp.write(newer.getBytes());
        temp.close();
        controller.pause().resume();
        assertEquals("newer.jpg", editor.wallpaperSelectView.selectedName);
        assertEquals(newer, editor.wallpaperSelectView.selectedPath);

        // The crop screen leaves a marker naming the local wallpaper path, which the editor turns
        // into a "local" selection on resume.
        LauncherCropScreen.crop(new Intent().putExtra("image_path", older)
                .putExtra("P_THEME_DIY_RESULT_PATH", ThemeFileUtils.LOCAL_WALLPAPER_PATH));
        controller.pause().resume();
        assertEquals("local", editor.wallpaperSelectView.selectedName);
        assertEquals(ThemeFileUtils.LOCAL_WALLPAPER_PATH, editor.wallpaperSelectView.selectedPath);
        assertTrue(editor.wallpaperSelectView.selectionChanged);
        assertNull("the marker is read once", ThemeFileUtils.readLocalWallpaper());
        // older is blue, so a blue centre (360, 640 of 720×1280) shows the cropped picture became
        // the cover.
        Host.idleUntil(() -> Color.blue(shownAt(editor.coverView, 360, 640)) > 180);
        // A second crop to the same local path must be taken up again, turning the cover green.
        LauncherCropScreen.crop(new Intent().putExtra("image_path", newer)
                .putExtra("P_THEME_DIY_RESULT_PATH", ThemeFileUtils.LOCAL_WALLPAPER_PATH));
        controller.pause().resume();
        Host.idleUntil(() -> Color.green(shownAt(editor.coverView, 360, 640)) > 180);

        editor.findViewById(R.id.diy_theme_next).performClick();
        // tempIcon holds a theme directory, and resume maps it to that theme's collectall.dtc.
        FileOutputStream icons = new FileOutputStream(ThemeFileUtils.DIY_THEME_DIR + "tempIcon");
        icons.write((ThemeFileUtils.ICONS_DIR + "red").getBytes());
        icons.close();
        controller.pause().resume();
        assertEquals(iconsDtc, editor.iconsSelectView.selectedIconPath);
        // The strip holds the red theme's two icons, DIAL and CAMERA.
        assertEquals(2, editor.iconsAdapter.getCount());
    }

    @Test
    public void wallpaperHintShowsOnlyWithoutRealWallpapers() {
        FileUtil.deleteFile(older);
        DiyThemeActivity editor = Robolectric.buildActivity(DiyThemeActivity.class).setup().get();
        // With older deleted the grid has three entries, and one real picture is enough to keep
        // the hint hidden.
        Host.idleUntil(() -> wallpapers(editor).getCount() == 3);
        assertEquals(View.INVISIBLE, editor.wallpaperSelectView.findViewById(R.id.nodata_view).getVisibility());
        FileUtil.deleteFile(newer);
        // Reloading after newer is deleted leaves only "local" and "more", which counts as no
        // wallpapers.
        editor.wallpaperSelectView.loadWallpapers();
        Host.idleUntil(() -> wallpapers(editor).getCount() == 2);
        assertEquals(View.VISIBLE, editor.wallpaperSelectView.findViewById(R.id.nodata_view).getVisibility());
    }

    @Test
    public void iconsStepListsCompleteIconThemesAndFillsTheStrip() {
        DiyThemeActivity editor = openEditor().get();
        pick(editor.wallpaperSelectView, R.id.wallpaper_gridview, 2);
        editor.findViewById(R.id.diy_theme_next).performClick();
        assertEquals(View.VISIBLE, editor.iconsSelectView.getVisibility());
        // Three entries: the "more" shop entry first, then the red and gold themes, with the
        // broken theme dropped.
        Host.idleUntil(() -> icons(editor).getCount() == 3);
        assertEquals("more", ((ThemeResource) icons(editor).getItem(0)).value);
        assertEquals(View.INVISIBLE, editor.iconsSelectView.findViewById(R.id.nodata_view).getVisibility());
        assertEquals("Pick an icon theme first", toastAfterClick(editor, R.id.diy_theme_next));

        // The two themes have no fixed order, so the red theme's position is looked up from its
        // path.
        int red = ((ThemeResource) icons(editor).getItem(1)).value.equals(iconsDtc) ? 1 : 2;
        pick(editor.iconsSelectView, R.id.icon_gridview, red);
        assertEquals(iconsDtc, editor.iconsSelectView.selectedIconPath);
        assertEquals(2, editor.iconsAdapter.getCount());

        // Position 0 opens the online icon shop instead of selecting anything.
        pick(editor.iconsSelectView, R.id.icon_gridview, 0);
        Intent shop = shadowOf(editor).getNextStartedActivity();
        assertEquals("com.nd.hilauncherdev.personalize.activity.ThemeShopOnlineIconActivity", shop.getComponent().getClassName());
        assertTrue(shop.getBooleanExtra("fromDiy", false));
        // Back from the icons step hides it entirely (GONE) and shows the wallpaper step again.
        editor.findViewById(R.id.diy_theme_back).performClick();
        assertEquals(View.VISIBLE, editor.wallpaperSelectView.getVisibility());
        assertEquals(View.GONE, editor.iconsSelectView.getVisibility());
    }

    @Test
    public void iconsMissingFromTheContainerAreSkipped() {
        // Both icons of the red theme load as bitmaps.
        assertEquals(2, ThemeFileUtils.loadThemeBitmaps(iconsDtc).size());
        // An icon name with no entry in the container gives null.
        assertNull(EncodeTools.getResource(iconsDtc, "com_android_mms_com_android_mms_ui_conversationlist"));
        // A container file that does not exist also gives null instead of an exception.
        assertNull(EncodeTools.getResource(ThemeFileUtils.ICONS_DIR + "broken/icons/drawable-hdpi/collectall.dtc", CAMERA));
        // An empty path yields an empty list rather than failing.
        assertEquals(0, ThemeFileUtils.loadThemeBitmaps("").size());
    }

    @Test
    public void previewStepDrawsTwoPreviewsAndOpensThemFullScreen() throws Exception {
        DiyThemeActivity editor = editorAtPreview();
        // Each theme's generated files sit in a folder named by its themeId under the DIY theme
        // directory.
        String dir = ThemeFileUtils.DIY_THEME_DIR + editor.themeId + "/";
        Bitmap preview = BitmapFactory.decodeFile(dir + "mobo_preview0.b");
        assertEquals(720, preview.getWidth());
        assertEquals(1280, preview.getHeight());
        // (90, 1200) is near the bottom-left of the 720×1280 preview, where a red icon from the
        // picked theme is expected.
        assertTrue(isRed(preview.getPixel(90, 1200)));
        int wall = preview.getPixel(360, 900);
        // The middle of the lower half shows the green wallpaper, newer.jpg.
        assertTrue(Color.green(wall) > 180 && Color.red(wall) < 90);
        assertTrue(new File(dir + "mobo_preview1.b").exists());
        assertTrue(new File(dir + "mobo_thumbnail.b").exists());

        // Each arrow opens the full-screen preview at its own index, with the list of preview file
        // paths.
        editor.nextArrow.performClick();
        Intent full = shadowOf(editor).getNextStartedActivity();
        assertEquals(ScrollPreviewImgActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(1, full.getIntExtra("curImagePostion", -1));
        assertEquals(dir + "mobo_preview1.b", full.getStringArrayListExtra("imageUrlList").get(1));
        editor.prevArrow.performClick();
        assertEquals(0, shadowOf(editor).getNextStartedActivity().getIntExtra("curImagePostion", -1));

        // Both arrow images show the red icons.
        assertTrue(isRed(shownAt(editor.prevArrow, 90, 1200)) && isRed(shownAt(editor.nextArrow, 90, 1200)));
        editor.findViewById(R.id.diy_theme_back).performClick();
        // Going back and picking position 1 must redraw both previews, so neither still shows red.
        pick(editor.iconsSelectView, R.id.icon_gridview, 1);
        editor.findViewById(R.id.diy_theme_next).performClick();
        Host.idleUntil(() -> editor.prevArrow.getDrawable() != null && !isRed(shownAt(editor.prevArrow, 90, 1200))
                && editor.nextArrow.getDrawable() != null && !isRed(shownAt(editor.nextArrow, 90, 1200)));

        // A wide wallpaper is scaled to the full height and cut at the sides only: its blue
        // bottom quarter starts at y 960 of 1280.
        Bitmap wide = Fixtures.solid(400, 240, Color.GREEN);
        // Clipping to rows 180–240 of the 240-high bitmap paints only its bottom quarter blue.
        Canvas bottom = new Canvas(wide);
        bottom.clipRect(0, 180, 400, 240);
        bottom.drawColor(Color.BLUE);
        FileUtil.saveBitmap(dir, "wide.jpg", wide);
        Bitmap drawn = new PreviewGenerator().generatePreview(host.app, dir, "wide.b", iconsDtc, dir + "wide.jpg");
        // Scaling 240 up to 1280 is a factor of 16/3: the blue band starts at 180 × 16/3 = 960, so
        // y 1000 lies inside it, and the 400 width becomes about 2133 before the sides are cut to
        // 720.
        assertTrue(Color.blue(drawn.getPixel(360, 1000)) > 180);
    }

    @Test
    public void savingPacksUploadsAndOpensTheResult() throws Exception {
        DiyThemeActivity editor = editorAtPreview();
        ((EditText) editor.findViewById(R.id.diy_name)).setText("   ");
        // A name of only spaces is refused like an empty one.
        assertEquals("Give the theme a name", toastAfterClick(editor, R.id.diy_theme_apply));
        ((EditText) editor.findViewById(R.id.diy_name)).setText("");
        assertEquals("Give the theme a name", toastAfterClick(editor, R.id.diy_theme_apply));

        ((EditText) editor.findViewById(R.id.diy_name)).setText("Meadow");
        ((EditText) editor.findViewById(R.id.diy_author)).setText("Bo");
        ((CheckBox) editor.findViewById(R.id.cb_recommend)).setChecked(true);
        // Apply packs the theme, uploads it and finishes the editor; the toast comes afterwards,
        // hence two waits.
        editor.findViewById(R.id.diy_theme_apply).performClick();
        Host.idleUntil(editor::isFinishing);
        Host.idleUntil(() -> "The theme was shared".equals(ShadowToast.getTextOfLatestToast()));

        Intent result = shadowOf(editor).getNextStartedActivity();
        assertEquals(DiyThemeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(editor.themeId, result.getStringExtra("diyThemeId"));
        // "1" is the resource id the server gives the first upload.
        assertEquals("1", result.getStringExtra("diyResId"));
        // The author entered is remembered as the default for the next theme.
        assertEquals("Bo", editor.getSharedPreferences("theme_diy", 0).getString("default_author", null));
        assertEquals("Meadow", ((com.nd.hilauncherdev.diy.theme.model.DiyThemeDetail)
                com.nd.hilauncherdev.framework.network.ThemeApi.getThemeInfo(host.app, 1).data).name);
    }

    @Test
    public void packageHoldsTheThemeFiles() throws Exception {
        String id = ThemeFileUtils.generateThemeId();
        ThemeFileUtils.createThemeFolders(id);
        // The name holds &, < and quotes so the check below can show the XML attribute keeps them
        // intact.
        assertTrue(ThemeFileUtils.packTheme(host.app, id, "Dune & <\"Sea\">", newer, iconsDtc, true));
        List<String> names = new ArrayList<String>();
        ZipFile apt = new ZipFile(ThemeFileUtils.DIY_THEME_DIR + id + ".apt");
        apt.stream().forEach(e -> names.add(e.getName()));
        String xml = new String(apt.getInputStream(apt.getEntry("panda_theme.xml")).readAllBytes());
        Element config = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(apt.getInputStream(apt.getEntry("panda_theme.xml"))).getDocumentElement();
        // info.txt holds the theme id and the resource id joined by '|'.
        assertEquals(id + "|1", new String(apt.getInputStream(apt.getEntry("info.txt")).readAllBytes()));
        apt.close();
        assertTrue(names.contains("icons/drawable-hdpi/collectall.dtc"));
        assertTrue(names.contains("wallpaper/drawable-hdpi/wallpaper.jpg"));
        assertEquals("Dune & <\"Sea\">", config.getAttribute("name"));
        assertTrue(xml.contains("id_flag=\"" + id + "\"") && xml.contains("<text>1"));

        // A wallpaper path that does not exist makes packing report failure.
        assertFalse(ThemeFileUtils.packTheme(host.app, id, "Dune", "/no/wallpaper.jpg", iconsDtc, true));
    }

    @Test
    public void aPackageOf10MegabytesIsDropped() throws Exception {
        DiyThemeActivity editor = editorAtPreview();
        // Random bytes do not compress, so one byte over 10 MiB keeps the package at or above the
        // limit.
        byte[] noise = new byte[10 * 1024 * 1024 + 1];
        new java.util.Random(1).nextBytes(noise);
        FileOutputStream big = new FileOutputStream(editor.wallpaperSelectView.selectedPath);
        big.write(noise);
        big.close();
        ((EditText) editor.findViewById(R.id.diy_name)).setText("Huge");
        editor.findViewById(R.id.diy_theme_apply).performClick();
        Host.idleUntil(() -> "The theme is 10 MB or more and was not saved".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new File(ThemeFileUtils.DIY_THEME_DIR + editor.themeId + ".apt").exists());
        // Nothing is started when the package is dropped, so no result screen opens.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void leavingAsksThenDeletesTheThemeFolder() {
        DiyThemeActivity editor = openEditor().get();
        File folder = new File(ThemeFileUtils.DIY_THEME_DIR + editor.themeId);
        assertTrue(folder.isDirectory());
        // Back is consumed and asks for confirmation rather than finishing the editor.
        assertTrue(editor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(editor.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Confirming finishes the editor and deletes the folder created for the theme.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_right_button).performClick();
        assertTrue(editor.isFinishing());
        assertFalse(folder.exists());
    }

    @Test
    public void fullScreenPreviewFollowsThePagesAndClosesOnATap() throws Exception {
        ArrayList<String> pictures = new ArrayList<String>();
        pictures.add(newer);
        pictures.add(older);
        // The extras use the key names the preview screen reads, spelled as it spells them.
        Intent intent = new Intent(host.app, ScrollPreviewImgActivity.class).putStringArrayListExtra("imageUrlList", pictures)
                .putExtra("curImagePostion", 1).putExtra("isLocalPic", true);
        ScrollPreviewImgActivity preview = Robolectric.buildActivity(ScrollPreviewImgActivity.class, intent).setup().get();
        assertEquals(1, preview.gallery.getSelectedItemPosition());
        // The page control has one child per picture.
        assertEquals(2, preview.pageControl.getChildCount());
        preview.gallery.setSelection(0);
        Host.idle();
        // Selecting another gallery item updates pageIndex to match.
        assertEquals(0, preview.pageIndex);
        assertNotNull(preview.gallery.getSelectedView());
        // A tap on the shown picture closes the preview.
        preview.gallery.performItemClick(preview.gallery.getSelectedView(), 0, 0);
        assertTrue(preview.isFinishing());
    }
}
