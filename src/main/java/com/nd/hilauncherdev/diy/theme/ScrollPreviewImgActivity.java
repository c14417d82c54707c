/*
 * Shows preview images full screen in a Gallery with a page indicator. The paths come from the
 * intent extras, along with the starting index and a flag that marks them as local files. onCreate
 * sets fullscreen mode before the layout, fills ScrollPreviewAdapter with the paths, and selects
 * the start index. It then sizes the indicator to the path count, attaches the click and selection
 * listeners, and builds non-caching image options last. onDestroy clears the adapter.
 */
package com.nd.hilauncherdev.diy.theme;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Gallery;

import com.nd.android.pandahome2.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.android.dynamic.plugin.PluginActivity;
import com.nd.hilauncherdev.diy.theme.view.PageControlView;

import java.util.ArrayList;

public class ScrollPreviewImgActivity extends PluginActivity {
    public static final String TAG = ScrollPreviewImgActivity.class.getSimpleName();

    Context context;
    LayoutInflater inflater;
    private int curImagePosition = 0;
    ScrollPreviewAdapter galleryAdapter;  //适配器
    Gallery gallery;  //画廊
    PageControlView pageControl;
    int pageIndex = 0;  //当前页数
    DisplayImageOptions imageOptions;
    boolean isLocalPic = false;

    /**
     * Drops the activity's reference to its Gallery; code that touches gallery afterwards has to
     * handle null.
     */
    static void clearGallery(ScrollPreviewImgActivity activity) {
        activity.gallery = null;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//是否无标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//是否全屏

        setContentView(R.layout.theme_shop_v6_theme_detail_gallerypreview);

        context = this;
        inflater = getLayoutInflater();
        // Reads the same misspelled key that PreviewClickListener writes.
        curImagePosition = getIntent().getIntExtra("curImagePostion", 0);
        isLocalPic = getIntent().getBooleanExtra("isLocalPic", false);
        //根据传过来的URL的ArrayList来显示图片
        ArrayList<String> scrollImgUrls = getIntent().getStringArrayListExtra("imageUrlList");
        // A missing list becomes empty, so the gallery has no items and the indicator gets a page
        // count of 0.
        if (scrollImgUrls == null)
            scrollImgUrls = new ArrayList();

        gallery = (Gallery) findViewById(R.id.theme_shop_theme_detail_image_large);
        galleryAdapter = new ScrollPreviewAdapter(this);
        galleryAdapter.addPaths(scrollImgUrls);
        gallery.setAdapter(galleryAdapter);
        // Example: the next arrow in the editor passes two paths and index 1, so the second image
        // is selected and the second of two indicators is highlighted.
        gallery.setSelection(curImagePosition);

        // 设置圆圈从属的布局
        pageControl = (PageControlView) findViewById(R.id.pageControl);
        pageControl.setPageCount(scrollImgUrls.size());
        pageControl.createIndicators(curImagePosition);

        // 设置小圆点的显示
        gallery.setOnItemClickListener(new ScrollPreviewItemClickListener(this));
        gallery.setOnItemSelectedListener(new ScrollPreviewItemSelectListener(this));

        if (!ImageLoader.getInstance().isInited())
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        // Passes false to cacheInMemory and cacheOnDisk, where the list and result screens pass true.
        imageOptions = new DisplayImageOptions.Builder().cacheInMemory(false).resetViewBeforeLoading().cacheOnDisc().resetViewBeforeLoading().cacheOnDisk(false).resetViewBeforeLoading().considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }


    protected void onDestroy() {
        super.onDestroy();
        // Null-checked because the adapter is assigned only part way through onCreate.
        if (galleryAdapter != null) galleryAdapter.clear();
    }


}
