/*
 * Grid for picking a wallpaper for a DIY theme. initViews, called once the layout's children
 * exist, binds a WallpaperAdapter over a shared list and starts WallpaperLoadTask on a worker
 * thread, which posts WallpaperUpdateTask through handler back to the UI thread. The list starts
 * with two fixed entries, the local picker and the online store; picks of real wallpapers go
 * through WallpaperItemClickListener, which writes selectedName, selectedPath and selectionChanged
 * and tells the OnWallpaperSelectedListener.
 */
package com.nd.hilauncherdev.diy.theme.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.nd.android.pandahome2.R;
import com.nd.hilauncherdev.common.util.DensityUtils;
import com.nd.hilauncherdev.common.util.ThreadUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

public class DiyThemeWallpaperSelectView extends FrameLayout implements
		View.OnClickListener {

	TextView emptyView;
	private List wallpaperItems;
	private GridView wallpaperGrid;
	WallpaperAdapter adapter;
	/**
	 * Built on the constructing thread, so load results are applied on that thread's looper.
	 */
	Handler handler = new Handler();
	OnWallpaperSelectedListener listener;
	DisplayImageOptions imageOptions;
	/**
	 * Matched against each ThemeFile name to place the check mark.
	 */
	public String selectedName = "";
	public String selectedPath = "";
	/**
	 * Starts true and is set true again on each new pick.
	 */
	public boolean selectionChanged = true;

	public DiyThemeWallpaperSelectView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initImageLoader();
	}

	public DiyThemeWallpaperSelectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initImageLoader();
	}

	public DiyThemeWallpaperSelectView(Context context) {
		super(context);
		initImageLoader();
	}

	private void initImageLoader() {
		// Only the first initializer of the shared loader configures it; imageOptions cache in
		// memory and on disk and decode as RGB_565, two bytes per pixel instead of four.
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getContext()));
		}

		imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).resetViewBeforeLoading()
				.cacheOnDisc().resetViewBeforeLoading().cacheOnDisk(true)
				.resetViewBeforeLoading().considerExifParams(false)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	public final void initViews() {
		emptyView = (TextView) findViewById(R.id.nodata_view);
		LayoutParams lp = (LayoutParams) emptyView.getLayoutParams();
		int margin = DensityUtils.dipToPx(getContext(), 40.0F);
		lp.topMargin = margin;
		emptyView.setLayoutParams(lp);
		wallpaperGrid = (GridView) findViewById(R.id.wallpaper_gridview);
		wallpaperItems = new ArrayList();
		adapter = new WallpaperAdapter(this, wallpaperItems);
		wallpaperGrid.setAdapter(adapter);
		wallpaperGrid.setOnItemClickListener(new WallpaperItemClickListener(this));
		loadWallpapers();
	}

	public final void setOnWallpaperSelectedListener(
			OnWallpaperSelectedListener listener) {
		this.listener = listener;
	}

	public final void loadWallpapers() {
		ThreadUtils.execute(new WallpaperLoadTask(this));
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

}
