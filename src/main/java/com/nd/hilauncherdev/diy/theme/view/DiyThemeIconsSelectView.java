/*
 * Grid for picking an installed theme's icon set. initViews, called once the layout's children
 * exist, builds the adapter over a shared list and starts loading; IconsLoadTask reads the themes
 * on a worker thread and posts IconsUpdateTask through handler to fill the adapter. Taps go
 * through IconsItemClickListener, which updates selectedIconPath and tells the registered
 * OnIconSelectedListener.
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

public class DiyThemeIconsSelectView extends FrameLayout implements
		View.OnClickListener {

	TextView emptyView;
	private List iconItems;
	private GridView iconGrid;
	IconsAdapter adapter;
	/**
	 * Created with the view, so it posts to the looper of the thread that constructs it, normally
	 * the UI thread.
	 */
	Handler handler = new Handler();
	OnIconSelectedListener listener;
	DisplayImageOptions imageOptions;
	/**
	 * Compared with each ThemeResource value to decide which cell shows the check mark.
	 */
	public String selectedIconPath = "";

	public DiyThemeIconsSelectView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initImageLoader();
	}

	public DiyThemeIconsSelectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initImageLoader();
	}

	private void initImageLoader() {
		// The loader is a process-wide singleton, so only the first view to get here configures it
		// with defaults.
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
		// 40dp converted to pixels for the current screen density, pushing the empty hint down.
		int margin = DensityUtils.dipToPx(getContext(), 40.0F);
		lp.topMargin = margin;
		emptyView.setLayoutParams(lp);
		iconGrid = (GridView) findViewById(R.id.icon_gridview);
		iconItems = new ArrayList();
		adapter = new IconsAdapter(this, iconItems);
		iconGrid.setAdapter(adapter);
		iconGrid.setOnItemClickListener(new IconsItemClickListener(this));
		loadIcons();
	}

	public final void setOnIconSelectedListener(OnIconSelectedListener listener) {
		this.listener = listener;
	}

	public final void loadIcons() {
		ThreadUtils.execute(new IconsLoadTask(this));
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

}
