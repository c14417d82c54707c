/*
 * Shows the detail page of one theme, chosen by the "diyResId" intent extra. DetailLoadTask is
 * handed to a background thread to load it, and previews go into a gallery with a page indicator.
 * onClick reads themeInfo and isSubscribed, and this class never assigns either, so they stay null
 * and false until something else in the package sets them. The action button applies the theme
 * when isSubscribed is set and otherwise starts a download, while delete asks for confirmation
 * first. A broadcast receiver registered in onCreate and removed in onDestroy listens for download
 * and install results.
 */
package com.nd.hilauncherdev.diy.theme;

import com.nd.android.pandahome2.R;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.android.dynamic.plugin.PluginActivity;
import com.nd.hilauncherdev.common.util.CallbackRegistry;
import com.nd.hilauncherdev.common.util.ThreadUtils;
import com.nd.hilauncherdev.diy.theme.model.DiyThemeDetail;
import com.nd.hilauncherdev.diy.theme.view.ActionProgressDialog;
import com.nd.hilauncherdev.diy.theme.view.DiyThemeDetailInfoLayout;
import com.nd.hilauncherdev.diy.theme.view.PageControlView;
import com.nd.hilauncherdev.diy.theme.view.ThemePercentBarView;
import com.nd.hilauncherdev.framework.DialogUtils;
import com.nd.hilauncherdev.framework.view.NetErrorAndSettingView;
import com.nd.hilauncherdev.framework.view.titlebar.PageLayout;

/**
 * 主题详情activity
 */
public class DiyThemeDetailActivity extends PluginActivity implements View.OnClickListener {

    Context context;
    // Content View
    private PageLayout contentView;

    LinearLayout contentLayout;
    RelativeLayout topLayout;
    RelativeLayout bottomLayout;
    NetErrorAndSettingView netErrorView;
    View headerView;
    View footerView;

    DisplayImageOptions imageOptions;

    DetailPreviewAdapter galleryAdapter;
    TextView actionButton;
    TextView descriptionText;
    private ImageView deleteButton;
    private ImageView previewButton;
    TextView nameText;
    ThemePercentBarView progressBar;
    DiyThemeDetailInfoLayout infoLayout;
    Gallery previewGallery;
    PageControlView pageControl;
    AnimationDrawable animation;

    int previewCount;
    int selectedPage;

    boolean isSubscribed;
    Handler handler = new Handler();

    /**
     * Two seconds, in milliseconds.
     */
    private final int animationDuration = 2 * 1000;

    // DiyRes
    int diyResId;
    DiyThemeDetail themeInfo;
    String previewCachePath;

    long startTime = 0;
    /**
     * alignGalleryLeft clears this once it has measured a first preview, so the margin adjustment
     * happens at most once.
     */
    boolean needsMeasure = true;

    private InstallStateReceiver downloadReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        contentView = new PageLayout(this);
        setContentView(contentView);
        View pageView = getLayoutInflater().inflate(R.layout.diy_theme_detail, null);
        // -1 marks a missing extra. finish() only asks for the activity to close, so the setup
        // below still runs in that case.
        diyResId = getIntent().getIntExtra("diyResId", -1);
        if (-1 == diyResId){
            finish();
        }

        String title = getIntent().getStringExtra("diyThemeName");
        contentView.setTitleAndContent(title, pageView);
        contentView.setBackClickListener(new DetailFinishClickListener(this));

        //初始化imageLoader
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        }
        // Unlike the editor's options, these cache in memory and on disk, since cacheOnDisk(true)
        // is the last disk setting applied.
        imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).resetViewBeforeLoading().cacheOnDisc().resetViewBeforeLoading().cacheOnDisk(true).resetViewBeforeLoading().considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();

        contentLayout = (LinearLayout) findViewById(R.id.detail_panel);
        // 错误提示页面
        netErrorView = (NetErrorAndSettingView) findViewById(R.id.net_error);
        netErrorView.setRetryListener(new DetailRetryClickListener(this));
        headerView = findViewById(R.id.gallery_header);
        footerView = findViewById(R.id.footer_area);

        topLayout = (RelativeLayout) findViewById(R.id.top_action_panel);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_action_panel);
        actionButton = (TextView) findViewById(R.id.action_button);
        descriptionText = (TextView) findViewById(R.id.description_text);
        deleteButton = (ImageView) findViewById(R.id.delete_button);
        previewButton = (ImageView) findViewById(R.id.preview_button);
        nameText = (TextView) findViewById(R.id.theme_name);
        progressBar = (ThemePercentBarView) findViewById(R.id.install_progress);
        progressBar.setOnClickListener(this);

        actionButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        previewButton.setOnClickListener(this);

        previewButton.setVisibility(View.INVISIBLE);

        // Preview Gallery
        previewGallery = (Gallery) findViewById(R.id.screen_shot_gallery);
        galleryAdapter = new DetailPreviewAdapter(this);
        // The adapter shows a loading placeholder until previews arrive.
        galleryAdapter.showLoading();
        previewGallery.setAdapter(galleryAdapter);
        previewGallery.setOnItemClickListener(new PreviewItemClickListener(this));
        previewGallery.setOnItemSelectedListener(new PageSelectedListener(this));

        // Footer
        pageControl = (PageControlView) findViewById(R.id.view_page_control);
        infoLayout = (DiyThemeDetailInfoLayout) findViewById(R.id.info_layout);


        // 首先隐藏布局
        topLayout.setVisibility(View.VISIBLE);
        // Before data loads, the top panel shows a loading label on the action button and the
        // bottom panel is hidden.
        bottomLayout.setVisibility(View.GONE);
        actionButton.setText(R.string.diy_theme_loading);

        showContent();

        //注册监听器
        try {
            // A receiver is created only if none exists yet. If registration fails, the error is
            // printed and the page still opens, just without install updates.
            if (downloadReceiver == null){
                downloadReceiver = new InstallStateReceiver(this);
            }
            // Listens for the download-state broadcast plus the install and install-failure
            // responses.
            IntentFilter intentFilter = new IntentFilter("com.nd.android.pandahome2_APK_DOWNLOAD_STATE");
            intentFilter.addAction("nd.pandahome.response.theme.apt.install");
            intentFilter.addAction("nd.pandahome.response.theme.apt.install.fail");
            registerReceiver(downloadReceiver, intentFilter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Switches from the error view back to the content panel and keeps header and footer invisible
     * but still taking up space. It then hands DetailLoadTask to ThreadUtils.execute.
     */
    final void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        netErrorView.setVisibility(View.GONE);
        headerView.setVisibility(View.INVISIBLE);
        footerView.setVisibility(View.INVISIBLE);

        ThreadUtils.execute(new DetailLoadTask(this));

    }

    /**
     * 按首个预览项的宽度调整Gallery的边距，只执行一次
     */
    static void alignGalleryLeft(DiyThemeDetailActivity activity, Gallery gallery, BaseAdapter adapter) {
        // Runs only while needsMeasure is set and the adapter has at least one item. The first
        // item is built with getView and measured at its natural size, and needsMeasure is cleared
        // at that point even if no margin gets applied. When the gallery is wider, the left margin
        // becomes childWidth minus galleryWidth and the right margin half of that. For example, a
        // 720 gallery and a 480 child give a left margin of -240 and a right margin of -120.
        if (adapter != null && gallery != null && adapter.getCount() != 0 && activity.needsMeasure) {
            View child = adapter.getView(0, null, gallery);
            if (child != null) {
                // UNSPECIFIED lets the child report its natural size.
                child.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                activity.needsMeasure = false;
                int galleryWidth = gallery.getMeasuredWidth();
                int childWidth = child.getMeasuredWidth();
                if (galleryWidth > childWidth) {
                    int leftMargin = childWidth - galleryWidth;
                    int rightMargin = leftMargin / 2;
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) gallery.getLayoutParams();
                    layoutParams.setMargins(leftMargin, layoutParams.topMargin, rightMargin, layoutParams.bottomMargin);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_button:
                //删除
                if (themeInfo != null) {
                    // State 1 blocks deletion with a toast. Any other state asks for confirmation
                    // and leaves the delete itself to DeleteConfirmListener.
                    if (1 == themeInfo.state) {
                        Toast.makeText(context, R.string.diy_theme_is_current, Toast.LENGTH_SHORT).show();
                    } else {
                        DialogUtils.createDialog(context, context.getString(R.string.diy_theme_detail_remove_dialog_title),
                                context.getString(R.string.diy_theme_detail_remove_dialog_body), new DeleteConfirmListener(this)).show();
                    }
                }
                break;
            case R.id.action_button:
                //操作
                if (isSubscribed) {
                    if (themeInfo != null && !TextUtils.isEmpty(themeInfo.themeKey)) {
                        new ActionProgressDialog(this, null, this.getResources().getString(R.string.action_progress_dialog_apply),
                                new ThemeActionClickListener(this));
                        //用户点击应用
                        submitEvent(this, 16012102, "detail_yy");
                    }
                } else {
                    if (themeInfo != null && !TextUtils.isEmpty(themeInfo.downloadUrl)) {
                        ThreadUtils.execute(new DownloadStartRunnable(this));
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops this theme's callback registration, keyed by its preview cache path.
        CallbackRegistry.unregister(previewCachePath);

        // The catch means a receiver whose registration failed in onCreate does not crash the
        // teardown when it is unregistered.
        try {
            if (downloadReceiver != null){
                this.unregisterReceiver(downloadReceiver);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
