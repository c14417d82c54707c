/*
 * Runs a three-step theme editor: pick a wallpaper, pick an icon set, then preview, name and save
 * the theme. The visible select view is the step state: onClick and onResume branch on it, and
 * selectTab and the Back, Next and Apply buttons are switched along with it. onCreate makes a new
 * theme id and its folders, builds two image-loading option sets and the views, and opens on the
 * wallpaper step. onResume pulls choices stored through ThemeFileUtils back into the cover image
 * and icon grid. Building the preview is handed to a background task, and saving runs behind a
 * progress dialog.
 */
package com.nd.hilauncherdev.diy.theme;

import com.nd.android.pandahome2.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.android.dynamic.plugin.PluginActivity;
import com.nd.hilauncherdev.common.util.DensityUtils;
import com.nd.hilauncherdev.common.util.ThreadUtils;
import com.nd.hilauncherdev.diy.theme.preview.PreviewGenerator;
import com.nd.hilauncherdev.diy.theme.view.ActionProgressDialog;
import com.nd.hilauncherdev.diy.theme.view.DiyThemeIconsSelectView;
import com.nd.hilauncherdev.diy.theme.view.DiyThemePreview;
import com.nd.hilauncherdev.diy.theme.view.DiyThemeWallpaperSelectView;
import com.nd.hilauncherdev.framework.DialogUtils;
import com.nd.hilauncherdev.framework.view.titlebar.PageLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 主题定制主Activity
 */
public class DiyThemeActivity extends PluginActivity implements View.OnClickListener {

    /**
     * This handler is created on the thread that builds the activity, which is the main thread, so
     * work posted to it runs on the UI thread. Fields without private, like this one, can be
     * reached from the same-package listeners and tasks that onCreate and onClick hand this
     * activity to.
     */
    Handler handler = new Handler();
    Context context;

    private PageLayout rootView;

    private TextView tabWallpaper;
    private TextView tabIcons;
    private TextView tabPreview;

    ImageView coverView;
    ImageView prevArrow;
    ImageView nextArrow;

    private GridView iconsGrid;
    private View bannerView;
    private ImageView thumbnailView;

    private TextView backButton;
    private TextView nextButton;
    private TextView applyButton;

    DiyThemeWallpaperSelectView wallpaperSelectView;
    DiyThemeIconsSelectView iconsSelectView;
    DiyThemePreview previewView;

    DiyThemeBitmapAdapter iconsAdapter;

    // 当前定制主题id
    String themeId;

    DisplayImageOptions wallpaperOptions;
    DisplayImageOptions previewOptions;

    /**
     * True until the first onResume finishes. It lets that first pass skip the plain wallpaper
     * reload, and skip the icon reload when nothing has been stored yet.
     */
    private boolean firstResume = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootView = new PageLayout(this);
        setContentView(rootView);
        context = this;

        // Pans the window instead of resizing it when the keyboard opens, and keeps the keyboard
        // hidden when the screen first shows.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        //初始化imageLoader
        if (!ImageLoader.getInstance().isInited()) {
            // ImageLoader is a process-wide singleton that another screen may already have set up,
            // so the default configuration is applied only when none is in place.
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        }
        // The two option sets differ only in the considerExifParams argument, false here and true
        // for previews.
        wallpaperOptions = new DisplayImageOptions.Builder().cacheInMemory(false).resetViewBeforeLoading().cacheOnDisc().cacheOnDisk(false).resetViewBeforeLoading().considerExifParams(false).bitmapConfig(Bitmap.Config.RGB_565).build();
        previewOptions = new DisplayImageOptions.Builder().cacheInMemory(false).resetViewBeforeLoading().cacheOnDisc().cacheOnDisk(false).resetViewBeforeLoading().considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();

        // 创建主题ID及其目录
        themeId = ThemeFileUtils.generateThemeId();
        // The id stays fixed for the activity's lifetime, and the preview step later writes into
        // DIY_THEME_DIR plus this id plus a slash.
        ThemeFileUtils.createThemeFolders(themeId);

        View pageView = getLayoutInflater().inflate(R.layout.diy_theme_tab_view, null);
        rootView.setTitleAndContent(getResources().getString(R.string.diy_theme_title), pageView);
        rootView.setBackClickListener(new DiyThemeBackClickListener(this));

        thumbnailView = (ImageView) pageView.findViewById(R.id.diy_theme_wallpaper_thumbnail);

        coverView = (ImageView) pageView.findViewById(R.id.diy_theme_change_wallpaper);
        FrameLayout.LayoutParams coverLP = (FrameLayout.LayoutParams) coverView.getLayoutParams();
        // Cover and banner get the same height, a third of the screen; for example, a 1920 px tall
        // screen gives 640 px.
        coverLP.height = DensityUtils.getScreenHeight(this) / 3;
        coverView.setLayoutParams(coverLP);

        bannerView = pageView.findViewById(R.id.diy_theme_banner);
        FrameLayout.LayoutParams bannerLP = (FrameLayout.LayoutParams) bannerView.getLayoutParams();
        bannerLP.height = DensityUtils.getScreenHeight(this) / 3;
        bannerView.setLayoutParams(bannerLP);

        prevArrow = (ImageView) pageView.findViewById(R.id.diy_theme_scroll_prev);
        nextArrow = (ImageView) pageView.findViewById(R.id.diy_theme_scroll_next);
        prevArrow.setOnClickListener(clickListener);
        nextArrow.setOnClickListener(clickListener);

        iconsGrid = (GridView) pageView.findViewById(R.id.diy_theme_icons_grid);
        ViewGroup.LayoutParams gridLP = iconsGrid.getLayoutParams();
        // Multiplying before dividing rounds only once: a 1080 px wide screen gives 2160 / 3 = 720
        // px.
        gridLP.width = DensityUtils.getScreenWidth(context) * 2 / 3;
        iconsGrid.setLayoutParams(gridLP);
        // Starts empty; onResume fills it from the stored icon selection.
        iconsAdapter = new DiyThemeBitmapAdapter(this, new ArrayList<Bitmap>());
        iconsGrid.setAdapter(iconsAdapter);

        tabWallpaper = (TextView) pageView.findViewById(R.id.diy_theme_tab_wallpaper);
        tabIcons = (TextView) pageView.findViewById(R.id.diy_theme_tab_icons);
        tabPreview = (TextView) pageView.findViewById(R.id.diy_theme_preview);

        backButton = (TextView) pageView.findViewById(R.id.diy_theme_back);
        nextButton = (TextView) pageView.findViewById(R.id.diy_theme_next);
        applyButton = (TextView) pageView.findViewById(R.id.diy_theme_apply);
        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);

        wallpaperSelectView = (DiyThemeWallpaperSelectView) pageView.findViewById(R.id.diy_theme_wallpaper_layout);
        wallpaperSelectView.initViews();
        wallpaperSelectView.setOnWallpaperSelectedListener(new DiyThemeWallpaperChangeListener(this));
        iconsSelectView = (DiyThemeIconsSelectView) pageView.findViewById(R.id.diy_theme_icons_layout);
        iconsSelectView.initViews();
        iconsSelectView.setOnIconSelectedListener(new DiyThemeIconsChangeListener(this));
        // At the start only the wallpaper step is shown. The icon and preview views and the banner
        // are hidden, as are Back and Apply, which leaves only Next.
        iconsSelectView.setVisibility(View.GONE);
        bannerView.setVisibility(View.GONE);
        previewView = (DiyThemePreview) pageView.findViewById(R.id.diy_theme_preview_layout);
        previewView.initViews();
        previewView.setVisibility(View.GONE);

        backButton.setVisibility(View.GONE);
        applyButton.setVisibility(View.GONE);

        selectTab(tabWallpaper);

        // 统计进入事件
        submitEvent(context, 16012102, "jr");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Field initializers run when the activity is constructed, before onCreate. So this listener
     * is already set when onCreate attaches it to the two arrows, even though it is declared
     * further down.
     */
    private View.OnClickListener clickListener = new PreviewClickListener(this);

    /**
     * 退出提示框
     */
    void showExitDialog() {
        // The effect of the dialog's buttons is left to DiyThemeExitDialogListener, which is built
        // with this activity.
        DialogUtils.createDialog(DiyThemeActivity.this,
                getResources().getString(R.string.tip),
                getResources().getString(R.string.exit_diy_theme),
                new DiyThemeExitDialogListener(this)).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back asks for confirmation first and is not passed on, so the editor stays open
        // behind its question.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Only the step that is visible gets refreshed. A stored temp wallpaper path is shown on
        // the cover and marked selected under its file name. A stored local wallpaper then wins if
        // its file exists, because it runs second and overwrites the same fields. Each branch
        // reloads the wallpaper list afterwards.
        if (wallpaperSelectView.getVisibility() == View.VISIBLE) {
            String tempPath = ThemeFileUtils.readTempWallpaper();
            if (!TextUtils.isEmpty(tempPath)) {
                String uri = Uri.fromFile(new File(tempPath)).toString();
                ImageLoader.getInstance().displayImage(uri, coverView, wallpaperOptions);
                wallpaperSelectView.selectedName = new File(tempPath).getName();
                wallpaperSelectView.selectionChanged = true;
                wallpaperSelectView.selectedPath = tempPath;
                wallpaperSelectView.loadWallpapers();
            }
            String localPath = ThemeFileUtils.readLocalWallpaper();
            if (!TextUtils.isEmpty(localPath) && new File(ThemeFileUtils.LOCAL_WALLPAPER_PATH).exists()) {
                String uri = Uri.fromFile(new File(ThemeFileUtils.LOCAL_WALLPAPER_PATH)).toString();
                ImageLoader.getInstance().displayImage(uri, coverView, wallpaperOptions);
                wallpaperSelectView.selectedName = "local";
                // A local pick counts as a changed selection only when the stored value is the
                // string "1". Any other non-empty value shows the image without marking it
                // changed.
                wallpaperSelectView.selectionChanged = "1".equals(localPath);
                wallpaperSelectView.selectedPath = ThemeFileUtils.LOCAL_WALLPAPER_PATH;
                wallpaperSelectView.loadWallpapers();
            }
            // With nothing stored, the list is still reloaded on later resumes, but not on the
            // first one right after onCreate.
            if (TextUtils.isEmpty(tempPath) && TextUtils.isEmpty(localPath) && !firstResume) { // 默认情况
                wallpaperSelectView.loadWallpapers();
            }
        }

        // The icon set path is the stored folder plus a fixed file under icons/drawable-hdpi. For
        // example, a stored "/x" reads "/x/icons/drawable-hdpi/collectall.dtc". A null load
        // returns at once and leaves the grid, the selected path and the list untouched.
        if (iconsSelectView.getVisibility() == View.VISIBLE) {
            String selectedIcons = ThemeFileUtils.readSelectedIcons();
            if (!TextUtils.isEmpty(selectedIcons)) {
                String iconPath = selectedIcons + "/icons/drawable-hdpi/collectall.dtc";
                List<Bitmap> icons = ThemeFileUtils.loadThemeBitmaps(iconPath);
                if (icons != null) {
                    // Replaces the grid's current set: the bitmaps the adapter already holds are
                    // recycled first, then the newly loaded ones are added.
                    iconsAdapter.recycleAll();
                    iconsAdapter.addBitmaps(icons);
                    iconsSelectView.selectedIconPath = iconPath;
                } else {
                    return;
                }
            } else if (firstResume) {
                // With no stored icons the first resume stops here; later resumes fall through and
                // reload the icon list.
                return;
            }
            iconsSelectView.loadIcons();
        }

        if (firstResume) {
            firstResume = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 选定Tab
     */
    private void selectTab(TextView v) {
        // A null tab is ignored. All three tabs are first reset to grey text with no background.
        // The chosen tab then gets white text and the tab background, and the steps before it get
        // white text on the highlight color. Choosing tabPreview marks both tabWallpaper and
        // tabIcons this way, while choosing tabIcons marks only tabWallpaper.
        if (v == null) {
            return;
        }
        int totalColor = Color.parseColor("#676b6e");
        int selectedColor = Color.parseColor("#ffffff");

        tabWallpaper.setTextColor(totalColor);
        tabWallpaper.setBackgroundDrawable(null);
        tabIcons.setTextColor(totalColor);
        tabIcons.setBackgroundDrawable(null);
        tabPreview.setTextColor(totalColor);
        tabPreview.setBackgroundDrawable(null);

        v.setTextColor(selectedColor);
        v.setBackgroundResource(R.drawable.custom_theme_tab_background);

        if (v.getId() == tabIcons.getId()) {
            tabWallpaper.setTextColor(selectedColor);
            tabWallpaper.setBackgroundColor(Color.parseColor("#30a6fc"));
        } else if (v.getId() == tabPreview.getId()) {
            tabWallpaper.setTextColor(selectedColor);
            tabWallpaper.setBackgroundColor(Color.parseColor("#30a6fc"));
            tabIcons.setTextColor(selectedColor);
            tabIcons.setBackgroundColor(Color.parseColor("#30a6fc"));
        }
    }

    @Override
    public void onClick(View v) {
        // Back moves one step back. Next moves one step forward, but only after the current step
        // has a selection. Apply saves only from the preview step and only with a non-blank name.
        switch (v.getId()) {
            case R.id.diy_theme_back:
                // On the wallpaper step Back is hidden and neither branch matches, so nothing
                // happens. Going back from preview also brings back the cover and icon grid and
                // hides the banner, undoing what entering preview changed.
                if (iconsSelectView.getVisibility() == View.VISIBLE) {
                    wallpaperSelectView.setVisibility(View.VISIBLE);
                    iconsSelectView.setVisibility(View.GONE);
                    previewView.setVisibility(View.GONE);

                    backButton.setVisibility(View.GONE);
                    nextButton.setVisibility(View.VISIBLE);
                    applyButton.setVisibility(View.GONE);

                    selectTab(tabWallpaper);
                } else if (previewView.getVisibility() == View.VISIBLE) {
                    wallpaperSelectView.setVisibility(View.GONE);
                    iconsSelectView.setVisibility(View.VISIBLE);
                    previewView.setVisibility(View.GONE);
                    coverView.setVisibility(View.VISIBLE);
                    iconsGrid.setVisibility(View.VISIBLE);
                    bannerView.setVisibility(View.GONE);

                    backButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.VISIBLE);
                    applyButton.setVisibility(View.GONE);

                    selectTab(tabIcons);
                }
                break;

            case R.id.diy_theme_next:
                if (wallpaperSelectView.getVisibility() == View.VISIBLE) { //正在设置壁纸
                    // A wallpaper must be picked, as recorded in selectedName, before moving on to
                    // icons. Otherwise only a toast is shown and the step stays where it is.
                    if (TextUtils.isEmpty(wallpaperSelectView.selectedName)) {
                        Toast.makeText(this, R.string.toast_err_no_wallpaper, Toast.LENGTH_SHORT).show();
                    } else {
                        wallpaperSelectView.setVisibility(View.GONE);
                        previewView.setVisibility(View.GONE);
                        iconsSelectView.setVisibility(View.VISIBLE);

                        backButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                        applyButton.setVisibility(View.GONE);

                        selectTab(tabIcons);
                    }
                } else if (iconsSelectView.getVisibility() == View.VISIBLE) {
                    // Likewise, the preview step needs an icon set path in selectedIconPath;
                    // without one only a toast appears.
                    if (TextUtils.isEmpty(iconsSelectView.selectedIconPath)) {
                        Toast.makeText(this, R.string.toast_err_no_icons, Toast.LENGTH_SHORT).show();
                    } else {
                        wallpaperSelectView.setVisibility(View.GONE);
                        iconsSelectView.setVisibility(View.GONE);
                        previewView.setVisibility(View.VISIBLE);
                        // The preview step swaps the cover and icon grid for the banner and hides
                        // the thumbnail.
                        coverView.setVisibility(View.GONE);
                        iconsGrid.setVisibility(View.GONE);
                        bannerView.setVisibility(View.VISIBLE);
                        thumbnailView.setVisibility(View.GONE);

                        // 生成预览图
                        PreviewGenerator generator = new PreviewGenerator();
                        // The preview task is given the folder created in onCreate for this
                        // themeId and handed to ThreadUtils.execute. The buttons and tab below
                        // switch without waiting for it.
                        String themeSavePath = ThemeFileUtils.DIY_THEME_DIR + themeId + "/";
                        DiyThemePreviewTask task = new DiyThemePreviewTask(this, generator, themeSavePath);
                        ThreadUtils.execute(task);

                        backButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.GONE);
                        applyButton.setVisibility(View.VISIBLE);

                        selectTab(tabPreview);
                    }
                }
                break;

            case R.id.diy_theme_apply:
                if (previewView.getVisibility() == View.VISIBLE) {
                    // A null or empty name and a whitespace-only name get the same toast; for
                    // example, "   " trims to "". Only a name with visible characters reaches the
                    // save.
                    if (TextUtils.isEmpty(previewView.getNameText())) {
                        Toast.makeText(context, R.string.toast_err_no_name, Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(previewView.getNameText().trim())) {
                        Toast.makeText(context, R.string.toast_err_no_name, Toast.LENGTH_SHORT).show();
                    } else {

                        // 点击保存主题
                        submitEvent(context, 16012102, "sc");

                        String text = getResources().getString(R.string.diy_theme_generating);
                        DiyThemeGenerateClickListener listener = new DiyThemeGenerateClickListener(this);
                        // Saving itself is left to DiyThemeGenerateClickListener, which runs
                        // through the progress dialog that shows the generating message.
                        new ActionProgressDialog(this, text, listener);
                    }
                }
                break;

            default:
                break;
        }
    }
}
