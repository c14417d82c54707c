/*
 * Opens each of the six screens through its real layouts with only the extras it reads, and checks
 * that it stays open and shows a key view. open sets the intent's target class, runs setup, gives
 * pending work 300 ms with Host.settle, and fails with the screen's simple name if the screen
 * finished itself.
 */
package com.nd.hilauncherdev.diy.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.nd.android.pandahome2.R;
import com.nd.hilauncherdev.picpicker.PicPickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import stub.Host;

/**
 * Each of the six screens opens through its real layouts with the extras it reads.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = Host.start();
    }

    @After
    public void tearDown() {
        host.server.stop();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent.setClass(host.app, cls)).setup().get();
        Host.settle(300);
        assertFalse(cls.getSimpleName(), activity.isFinishing());
        return activity;
    }

    @Test
    public void everyScreenOpens() {
        DiyThemeListActivity list = open(DiyThemeListActivity.class, new Intent());
        // In this setup the list grid holds a single item.
        assertEquals(1, ((GridView) list.findViewById(R.id.diy_theme_gridview)).getAdapter().getCount());

        DiyThemeActivity editor = open(DiyThemeActivity.class, new Intent());
        // The editor starts on the wallpaper step, with the icons step GONE.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.diy_theme_wallpaper_layout).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.diy_theme_icons_layout).getVisibility());

        DiyThemeResultActivity result = open(DiyThemeResultActivity.class, new Intent().putExtra("diyThemeId", "diy-1"));
        assertNotNull(result.findViewById(R.id.btn_apply));

        DiyThemeDetailActivity detail = open(DiyThemeDetailActivity.class,
                new Intent().putExtra("diyResId", 7).putExtra("diyThemeName", "Seven"));
        assertNotNull(detail.findViewById(R.id.screen_shot_gallery));

        ScrollPreviewImgActivity preview = open(ScrollPreviewImgActivity.class, new Intent()
                .putStringArrayListExtra("imageUrlList", new ArrayList<String>(Arrays.asList("a.png", "b.png")))
                .putExtra("curImagePostion", 1));
        // The page control gets one child per picture in imageUrlList.
        assertEquals(2, preview.pageControl.getChildCount());

        PicPickerActivity picker = open(PicPickerActivity.class, new Intent());
        // The picker's next button label is matched exactly, trailing space included.
        assertEquals("下一步 ", ((TextView) picker.findViewById(R.id.nextButton)).getText().toString());
    }
}
