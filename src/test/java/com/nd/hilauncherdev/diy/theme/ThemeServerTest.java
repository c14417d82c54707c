/*
 * Drives the DIY theme list and detail screens, and ThemeApi directly, against a ThemeServer that
 * Host starts anew for every test, seeding it by packing themes with Fixtures and uploading them
 * through ThemeFileUtils. Each test builds activities with Robolectric and then polls with
 * Host.idleUntil, because lists, details, previews and deletes finish asynchronously and only show
 * up after the main looper has run. Server failures come from stopping host.server before a call,
 * starting a second, empty ThemeServer, or answering with a raw HttpServer whose port is set as
 * http.proxyPort. Servers a test starts itself are stopped in its own finally block; tearDown only
 * stops host.server.
 */
package com.nd.hilauncherdev.diy.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.android.pandahome2.R;
import com.nd.hilauncherdev.diy.theme.model.DiyThemeDetail;
import com.nd.hilauncherdev.diy.theme.model.PageItem;
import com.nd.hilauncherdev.framework.network.LoadResult;
import com.nd.hilauncherdev.framework.network.OperationResult;
import com.nd.hilauncherdev.framework.network.ThemeApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;

import stub.Fixtures;
import stub.Host;
import stub.ThemeServer;

/**
 * The list, the detail, delete and the upload, against the theme server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeServerTest {

    /**
     * Replaced in setUp before every test, so each test starts from its own server; the tests rely
     * on the first upload in a test getting id 1.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = Host.start();
    }

    @After
    public void tearDown() {
        host.server.stop();
    }

    /**
     * Packs a theme with a thumbnail and two previews and uploads it with the author "Ann", which
     * the detail test reads back as "Author: Ann"; returns the id the upload reports, "1" for the
     * first theme of a test and "" when the upload fails.
     */
    private String upload(String themeId, String name) throws Exception {
        String apt = Fixtures.packedTheme(host.app, themeId, name);
        return ThemeFileUtils.uploadThemeFile(host.app, apt, name, "made by hand", "Ann", "");
    }

    /**
     * Walks content view, then its first child, then that child's first child twice, then the
     * given index; any change to the title bar's nesting breaks this. In the list test index 2
     * opens the icon manager and index 0 finishes the screen.
     */
    private static View titleBarChild(Activity activity, int index) {
        ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return ((ViewGroup) ((ViewGroup) page.getChildAt(0)).getChildAt(0)).getChildAt(index);
    }

    /**
     * The name extra is a fixed "t" because the title the tests check comes from the server.
     * Waiting for either the header or the error view lets this return both when the load works
     * and when the server is down.
     */
    private DiyThemeDetailActivity openDetail(int id) {
        Intent intent = new Intent(host.app, DiyThemeDetailActivity.class).putExtra("diyResId", id).putExtra("diyThemeName", "t");
        DiyThemeDetailActivity detail = Robolectric.buildActivity(DiyThemeDetailActivity.class, intent).setup().get();
        Host.idleUntil(() -> detail.headerView.getVisibility() == View.VISIBLE || detail.netErrorView.getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void listShowsUploadedThemesAndReloadsOnRefresh() throws Exception {
        // One upload gives a count of 2, so the adapter holds one item at position 0 besides the
        // themes and the first theme sits at position 1.
        assertEquals("1", upload("diy-1", "Sunset"));
        DiyThemeListActivity list = Robolectric.buildActivity(DiyThemeListActivity.class).setup().get();
        Host.idleUntil(() -> list.themeAdapter.getCount() == 2);
        GridView grid = (GridView) list.findViewById(R.id.diy_theme_gridview);
        // Asks the adapter for the cell directly, so the grid need not be laid out.
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals("Sunset", ((TextView) cell.findViewById(R.id.theme_name)).getText().toString());
        ImageView icon = (ImageView) cell.findViewById(R.id.theme_preview);
        // The preview is set on the cell asynchronously, hence the wait for a drawable.
        Host.idleUntil(() -> icon.getDrawable() != null);

        upload("diy-2", "Dawn");
        // This broadcast makes the list load again; with two themes on the server the count
        // becomes 3 and "Dawn", uploaded last, is at position 2.
        list.sendBroadcast(new Intent("nd.panda.diytheme.list.refresh"));
        Host.idleUntil(() -> list.themeAdapter.getCount() == 3);
        assertEquals("Dawn", list.themeAdapter.getThemeItem(2).title);

        titleBarChild(list, 2).performClick();
        Intent iconManager = shadowOf(list).getNextStartedActivity();
        assertEquals("com.nd.hilauncherdev.personalize.activity.ThemeShopLocalIconManagerActivity",
                iconManager.getComponent().getClassName());
        assertTrue(iconManager.getBooleanExtra("fromDiy", false));
        titleBarChild(list, 0).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void tappingAThemeOpensItsDetail() throws Exception {
        upload("diy-3", "Forest");
        DiyThemeListActivity list = Robolectric.buildActivity(DiyThemeListActivity.class).setup().get();
        Host.idleUntil(() -> list.themeAdapter.getCount() == 2);
        // Null parent and view are passed because the click only needs the position; position 1 is
        // the first theme, giving diyResId 1 and its name.
        list.onItemClick(null, null, 1, 0);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(DiyThemeDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("diyResId", -1));
        assertEquals("Forest", started.getStringExtra("diyThemeName"));
    }

    @Test
    public void detailShowsTheThemeFromTheServer() throws Exception {
        upload("diy-4", "Ocean");
        DiyThemeDetailActivity detail = openDetail(1);
        assertEquals("Ocean", ((TextView) detail.findViewById(R.id.theme_detail_title)).getText().toString());
        assertEquals("Author: Ann", ((TextView) detail.findViewById(R.id.theme_shop_theme_detail_author)).getText().toString());
        // The size line for a packed file of well under 0.1 MB; the pattern allows "0.0" or "0.0"
        // plus one digit so small changes in the packed size do not matter.
        assertTrue(((TextView) detail.findViewById(R.id.theme_shop_theme_detail_size)).getText().toString().matches("Size: 0\\.0\\d? MB"));
        assertEquals("Type: free", detail.descriptionText.getText().toString());
        assertEquals("Download", detail.actionButton.getText().toString());
        // The two previews written by Fixtures.packedTheme give two gallery pages and two
        // page-control dots.
        assertEquals(2, detail.galleryAdapter.getCount());
        assertEquals(2, detail.pageControl.getChildCount());
        // The first preview of theme 1 is saved to this cache file once fetched; waiting on it
        // checks that the preview download finished.
        File cached = new File(Environment.getExternalStorageDirectory(), "PandaHome2/caches/91space/diytheme_preview_1.jpg");
        Host.idleUntil(cached::exists);
    }

    @Test
    public void detailWithoutTheServerShowsTheErrorViewAndRetryReloads() throws Exception {
        upload("diy-5", "River");
        // Stopped before the detail opens, so its load fails and openDetail returns on the error
        // view.
        host.server.stop();
        DiyThemeDetailActivity detail = openDetail(1);
        assertEquals(View.VISIBLE, detail.netErrorView.getVisibility());

        detail.findViewById(R.id.btn_settings).performClick();
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(detail).getNextStartedActivity().getAction());

        // A new ThemeServer starts without the earlier upload, as the failing getThemeInfo(1)
        // below shows, so the theme is uploaded again from the .apt file packed earlier before the
        // reload button is pressed.
        ThemeServer again = new ThemeServer();
        again.start(0);
        try {
            OperationResult missing = ThemeApi.getThemeInfo(host.app, 1);
            assertFalse(missing.getServerResult().isSuccess());
            assertEquals("1", ThemeFileUtils.uploadThemeFile(host.app, ThemeFileUtils.DIY_THEME_DIR + "diy-5.apt", "River", "", "Ann", ""));
            detail.findViewById(R.id.btn_reload).performClick();
            Host.idleUntil(() -> detail.headerView.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, detail.netErrorView.getVisibility());
            assertEquals("River", detail.themeInfo.name);
        } finally {
            again.stop();
        }
    }

    @Test
    public void deleteRemovesTheThemeFromTheServerAndCloses() throws Exception {
        upload("diy-6", "Stone");
        DiyThemeDetailActivity detail = openDetail(1);
        // The delete button asks first; the dialog's right button confirms, after which the screen
        // finishes and the server's list is empty.
        detail.findViewById(R.id.delete_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_right_button).performClick();
        Host.idleUntil(detail::isFinishing);
        assertEquals("The theme was deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ThemeApi.getThemeList(host.app, "").items.size());
    }

    @Test
    public void deleteFailsOrIsRefused() throws Exception {
        upload("diy-7", "Clay");
        DiyThemeDetailActivity detail = openDetail(1);
        // With state 1 the delete is refused with a toast before any dialog appears.
        detail.themeInfo.state = 1;
        detail.findViewById(R.id.delete_button).performClick();
        assertEquals("This theme is in use and cannot be deleted", ShadowToast.getTextOfLatestToast());

        detail.themeInfo.state = 0;
        // Deleting through ThemeApi first leaves nothing on the server, so the confirmed delete
        // fails, toasts, and the screen stays open.
        ThemeApi.deleteTheme(host.app, 1);
        detail.findViewById(R.id.delete_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_right_button).performClick();
        Host.idleUntil(() -> "The theme could not be deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void unreachableOrBadAnswersFail() throws Exception {
        // Created now but started only after the calls that need no server at all.
        ThemeServer bad = new ThemeServer();
        host.server.stop();
        LoadResult unreachable = ThemeApi.getThemeList(host.app, "");
        assertFalse(unreachable.getServerResult().isSuccess());
        assertEquals(0, unreachable.items.size());
        assertFalse(ThemeApi.deleteTheme(host.app, 1).getServerResult().isSuccess());
        // Upload of a file that does not exist, with the server down, gives "" instead of an id.
        assertEquals("", ThemeFileUtils.uploadThemeFile(host.app, "/no/such.apt", "x", "", "", ""));

        bad.start(0);
        try {
            OperationResult unknown = ThemeApi.getThemeInfo(host.app, 99);
            assertFalse(unknown.getServerResult().isSuccess());
            // An id the server does not have fails and leaves data null.
            assertEquals(null, unknown.data);
        } finally {
            bad.stop();
        }

        // Loopback on port 0 lets the system choose a free port; the one-slot array lets the
        // handler's answer be swapped between requests from inside the lambda.
        HttpServer garbage = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String[] answer = { "not json" };
        garbage.createContext("/", exchange -> {
            byte[] body = answer[0].getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        garbage.start();
        // The assertions in this block depend on ThemeApi's requests arriving at this server
        // through this property.
        System.setProperty("http.proxyPort", String.valueOf(garbage.getAddress().getPort()));
        try {
            assertFalse(ThemeApi.getThemeList(host.app, "").getServerResult().isSuccess());
            // Well-formed JSON with Code 0 but a Data that is a plain string still fails and
            // yields null data.
            answer[0] = "{\"Code\":0,\"Data\":\"not a theme\"}";
            OperationResult unreadable = ThemeApi.getThemeInfo(host.app, 1);
            assertFalse(unreadable.getServerResult().isSuccess());
            assertEquals(null, unreadable.data);
        } finally {
            garbage.stop(0);
        }
    }

    @Test
    public void appendParamsAddsEachNameOnce() {
        // The first parameter is joined with "?", later ones with "&"; an empty value still writes
        // "imei=", and the second "mt" leaves "mt=4" unchanged, so each name appears once.
        StringBuffer url = new StringBuffer("http://h/f.apt");
        ThemeApi.appendParams(url, "mt", "4");
        ThemeApi.appendParams(url, "imei", "");
        ThemeApi.appendParams(url, "mt", "5");
        assertEquals("http://h/f.apt?mt=4&imei=", url.toString());
    }

    @Test
    public void sizeLineIsInMegabytes() {
        // No theme is uploaded here; openDetail returns on the error view and the screen is only
        // used for its info layout.
        DiyThemeDetailActivity detail = openDetail(1);
        DiyThemeDetail info = new DiyThemeDetail();
        // 1572864 bytes / 1048576 = 1.5, shown as "Size: 1.5 MB"; an empty size shows as 0.0 MB.
        info.size = "1572864";
        detail.infoLayout.setThemeInfo(info);
        assertEquals("Size: 1.5 MB", ((TextView) detail.findViewById(R.id.theme_shop_theme_detail_size)).getText().toString());
        info.size = "";
        detail.infoLayout.setThemeInfo(info);
        assertEquals("Size: 0.0 MB", ((TextView) detail.findViewById(R.id.theme_shop_theme_detail_size)).getText().toString());
    }
}
