/*
 * Exercises applying and downloading DIY themes through the Host's theme service and download
 * service, with a server started and stopped around each test. openUploadedDetail packs a theme
 * with Fixtures, uploads it and opens the detail screen by the returned resource id. The tests
 * then press the action button, run the download, or send the install-state broadcasts the detail
 * screen listens to and check its views.
 */
package com.nd.hilauncherdev.diy.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.View;

import com.nd.android.pandahome2.R;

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

/**
 * Applying and downloading, through the launcher's theme and download service stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherTest {

    /**
     * Broadcast action for install progress, carrying an identification, a state and a progress
     * value.
     */
    private static final String STATE = "com.nd.android.pandahome2_APK_DOWNLOAD_STATE";

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = Host.start();
    }

    @After
    public void tearDown() {
        host.server.stop();
    }

    private DiyThemeDetailActivity openUploadedDetail(String themeId) throws Exception {
        // On a fresh server the upload returns "1", so the detail screen's download identification
        // becomes DIY_THEME_1.
        String id = ThemeFileUtils.uploadThemeFile(host.app, Fixtures.packedTheme(host.app, themeId, "Moss"), "Moss", "", "Ann", "");
        Intent intent = new Intent(host.app, DiyThemeDetailActivity.class).putExtra("diyResId", Integer.parseInt(id));
        DiyThemeDetailActivity detail = Robolectric.buildActivity(DiyThemeDetailActivity.class, intent).setup().get();
        // The header is shown only once the theme's details have loaded from the server.
        Host.idleUntil(() -> detail.headerView.getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void resultScreenAppliesTheNewThemeOrOpensAnotherEditor() {
        Intent intent = new Intent(host.app, DiyThemeResultActivity.class).putExtra("diyThemeId", "diy-9");
        DiyThemeResultActivity result = Robolectric.buildActivity(DiyThemeResultActivity.class, intent).setup().get();
        result.findViewById(R.id.btn_apply).performClick();
        // Apply hands the theme id to the launcher's theme service; the wait covers its
        // asynchronous binding.
        Host.idleUntil(() -> "diy-9".equals(host.themeService.getAppliedTheme()));

        result.findViewById(R.id.btn_new).performClick();
        // "New" opens another editor and closes the result screen.
        assertEquals(DiyThemeActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    @Test
    public void downloadFromTheDetailInstallsTheThemeAndOffersApply() throws Exception {
        DiyThemeDetailActivity detail = openUploadedDetail("diy-11");
        assertEquals("Download", detail.actionButton.getText().toString());
        detail.actionButton.performClick();
        // Other services start without an action; the download request is the one that carries an
        // action.
        Host.idleUntil(() -> shadowOf(host.app).getAllStartedServices().stream().anyMatch(i -> i.getAction() != null));
        Intent started = shadowOf(host.app).getAllStartedServices().stream().filter(i -> i.getAction() != null).findFirst().get();
        assertEquals("com.mobo.launcher.FORWARD_SERVICE", started.getAction());
        assertEquals("DIY_THEME_1", started.getStringExtra("identification"));
        assertEquals("DIY_THEME_1.apt", started.getStringExtra("savedName"));
        Uri url = Uri.parse(started.getStringExtra("downloadUrl"));
        assertEquals("1.0", url.getQueryParameter("ProtocolVersion"));
        assertEquals("1900", url.getQueryParameter("projectoption"));

        // Running the download writes the package and makes the detail screen switch to its
        // installing state.
        host.download(started);
        assertTrue(new File(ThemeFileUtils.PACKAGES_DIR, "DIY_THEME_1.apt").length() > 0);
        assertEquals("Installing…", detail.nameText.getText().toString());
        assertTrue(detail.progressBar.getBackground() instanceof AnimationDrawable);
        assertEquals("Apply", detail.actionButton.getText().toString());
        assertEquals(View.GONE, detail.bottomLayout.getVisibility());
        assertTrue(detail.isSubscribed);
    }

    @Test
    public void detailAppliesAThemeTheLauncherHas() throws Exception {
        // Registering the theme first makes the launcher report it as present, so the button reads
        // Apply.
        host.themeService.addTheme("diy-12");
        DiyThemeDetailActivity detail = openUploadedDetail("diy-12");
        assertEquals("Apply", detail.actionButton.getText().toString());
        detail.actionButton.performClick();
        Host.idleUntil(() -> "diy-12".equals(host.themeService.getAppliedTheme()));
    }

    @Test
    public void installStatesOfOtherThemesOrUnknownStatesChangeNothing() throws Exception {
        DiyThemeDetailActivity detail = openUploadedDetail("diy-13");
        // A state for another theme and a broadcast with no state must both leave the screen
        // unchanged.
        detail.sendBroadcast(new Intent(STATE).putExtra("identification", "DIY_THEME_2").putExtra("state", 8));
        detail.sendBroadcast(new Intent(STATE).putExtra("identification", "DIY_THEME_1"));
        Host.idle();
        assertEquals(View.GONE, detail.bottomLayout.getVisibility());

        // State 3 with progress 40 shows the percentage but does not yet mark the theme as
        // subscribed.
        detail.sendBroadcast(new Intent(STATE).putExtra("identification", "DIY_THEME_1").putExtra("state", 3).putExtra("progress", 40));
        Host.idle();
        assertEquals("40%", detail.nameText.getText().toString());
        assertFalse(detail.isSubscribed);
        // Half of a 300 px bar that sits 100 px into its parent: 150 px filled, not 200.
        detail.progressBar.layout(100, 0, 400, 10);
        // The bar draws from its own left edge, so at 50% columns below 150 match column 10 and
        // column 160 does not.
        detail.progressBar.setPercent(50);
        Bitmap drawn = Bitmap.createBitmap(300, 10, Bitmap.Config.ARGB_8888);
        detail.progressBar.draw(new Canvas(drawn));
        assertEquals(drawn.getPixel(10, 5), drawn.getPixel(140, 5));
        assertNotEquals(drawn.getPixel(140, 5), drawn.getPixel(160, 5));

        // A failed install for this theme toasts and puts the screen back to its download state.
        detail.sendBroadcast(new Intent("nd.pandahome.response.theme.apt.install.fail").putExtra("serverThemeID", "DIY_THEME_1"));
        Host.idle();
        assertEquals("Install failed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, detail.topLayout.getVisibility());
        assertEquals("Download", detail.actionButton.getText().toString());
    }

    @Test
    public void aThemeServiceThatCannotBeBoundAppliesNothing() throws Exception {
        // With the service unbindable the theme is not seen as present, so the button reads
        // Download and applying does nothing.
        shadowOf(host.app).declareComponentUnbindable(Host.THEME_SERVICE);
        host.themeService.addTheme("diy-14");
        DiyThemeDetailActivity detail = openUploadedDetail("diy-14");
        assertEquals("Download", detail.actionButton.getText().toString());
        ThemeServiceHelper_apply();
        assertNull(host.themeService.getAppliedTheme());
    }

    private void ThemeServiceHelper_apply() {
        com.nd.hilauncherdev.theme.parse.ThemeServiceHelper.applyTheme(host.app, "diy-14");
    }
}
