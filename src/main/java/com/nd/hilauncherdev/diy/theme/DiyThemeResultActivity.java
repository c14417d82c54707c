/*
 * Hosts the screen shown for a finished DIY theme, identified by the "diyThemeId" extra. onCreate
 * reads the id and sets up the shared image loader and its options. It then fills the title bar
 * with the result layout, wires both buttons to this activity's onClick, and attaches an empty
 * adapter to the recommendation grid inside a hidden panel. Apply logs an event and opens an
 * ActionProgressDialog driven by DiyResultButtonListener. New starts a fresh editor and closes
 * this screen.
 */
package com.nd.hilauncherdev.diy.theme;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.nd.android.pandahome2.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.android.dynamic.plugin.PluginActivity;
import com.nd.hilauncherdev.common.util.DensityUtils;
import com.nd.hilauncherdev.diy.theme.view.ActionProgressDialog;
import com.nd.hilauncherdev.framework.view.titlebar.PageLayout;

import java.util.ArrayList;

/**
 * Shows the result for the theme named by the "diyThemeId" extra, with an apply button and a
 * button that opens a new editor.
 */
public class DiyThemeResultActivity extends PluginActivity implements View.OnClickListener {
    Context context;
    private PageLayout titleBar;
    private View recommendPanel;
    private GridView themeGrid;
    private TextView applyButton;
    private TextView newButton;
    /**
     * Starts with an empty list; the item click listener on the grid reaches it through this
     * field.
     */
    DiyResultPreviewAdapter themeAdapter;

    DisplayImageOptions imageOptions;
    /**
     * Read from the intent in onCreate; the listeners of this screen reach it through the
     * activity.
     */
    String themeId;

    /**
     * Same formula as the list screen's: a 1080px screen at density 3 gives (1080 - 96) / 3 = 328,
     * then 328 * 1.647619 truncated gives 540.
     */
    static int computeItemHeight(Context context) {
        // Three columns with 32dp of spacing; item height keeps the preview aspect ratio
        return (int) ((DensityUtils.getScreenWidth(context) - DensityUtils.dipToPx(context, 32.0F)) / 3
                * 1.647619F);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_apply:
                // Apply records event "yy" under 16012102 before opening the progress dialog.
                submitEvent(context, 16012102, "yy");
                // The dialog gets the "applying" message and DiyResultButtonListener, which
                // receives this activity.
                new ActionProgressDialog(this, null, getResources().getString(R.string.diy_theme_applying), new DiyResultButtonListener(this));
                break;
            case R.id.btn_new:
                // The result screen is finished after starting the editor, so Back from the editor
                // does not return here.
                startActivity(new Intent(this, DiyThemeActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        titleBar = new PageLayout(this);
        setContentView(titleBar);
        themeId = getIntent().getStringExtra("diyThemeId");
        // finish() only asks for the activity to close, so the rest of onCreate still runs after
        // it.
        if (TextUtils.isEmpty(themeId)) {
            //出错了
            finish();
        }
        if (!ImageLoader.getInstance().isInited())
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        // The same caching and RGB_565 options as the list screen.
        imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).resetViewBeforeLoading().cacheOnDisc().resetViewBeforeLoading().cacheOnDisk(true).resetViewBeforeLoading().considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();


        View custom = getLayoutInflater().inflate(R.layout.diy_theme_result_activity, null);
        titleBar.setTitleAndContent(getResources().getString(R.string.diy_theme_title), custom);
        titleBar.setBackClickListener(new FinishClickListener(this));

        applyButton = (TextView) custom.findViewById(R.id.btn_apply);
        newButton = (TextView) custom.findViewById(R.id.btn_new);
        applyButton.setOnClickListener(this);
        newButton.setOnClickListener(this);
        recommendPanel = custom.findViewById(R.id.recommend_panel);
        // The recommendation panel starts hidden, and no code in this class makes it visible.
        recommendPanel.setVisibility(View.GONE);

        themeGrid = (GridView) custom.findViewById(R.id.recommend_theme_gridview);
        themeGrid.setOnItemClickListener(new DiyResultItemClickListener(this));
        themeAdapter = new DiyResultPreviewAdapter(this, new ArrayList());
        themeGrid.setAdapter(themeAdapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
