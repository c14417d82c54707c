/*
 * Row of dot indicators, one ImageView per page, with the current page's dot highlighted.
 * setPageCount stores the count only; createIndicators rebuilds the dots from it, and
 * setCurrentPage then swaps the images on just the old and new dots.
 */
package com.nd.hilauncherdev.diy.theme.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nd.android.pandahome2.R;
import com.nd.hilauncherdev.common.util.DensityUtils;

/**
 * 滚动指示Bar，用来指示当前屏的控件。
 */

public class PageControlView extends LinearLayout {

	private int pageCount;
	private int currentPage;
	private Context context;

	public PageControlView(Context context) {
		super(context);
		this.context = context;
	}

	public PageControlView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public final void setPageCount(int num){
		pageCount = num;
	}
	
	/**
	 * 方法功能描述：设置当前页
	 * @param page
	 */
	public final void setCurrentPage(int page){
		// The same page does nothing; e.g. with 3 pages on page 0, setCurrentPage(2) dims dot 0
		// and lights dot 2.
		if(page != currentPage){
			int oldPage = currentPage;
			currentPage = page;
			// Out-of-range pages and non-ImageView children are skipped, but the new page is still
			// stored.
			if(oldPage >= 0 && oldPage < pageCount){
				View child = getChildAt(oldPage);
				if(child instanceof ImageView){
					((ImageView)child).setImageResource(R.drawable.screen_choose_app_lightbar_normal);
				}
			}
			if(page >= 0 && page < pageCount){
				View child = getChildAt(page);
				if(child instanceof ImageView){
					((ImageView)child).setImageResource(R.drawable.screen_choose_app_lightbar_selected);
				}
			}
		}
	}
	
	/**
	 * 方法功能描述：创建指示器
	 */
	public final void createIndicators(int page){
		currentPage = page;
		// Clears the old dots first so repeated calls do not stack them.
		removeAllViews();
		for(int i=0;i<pageCount;i++){
			ImageView image = new ImageView(context);
			if(currentPage == i){
				image.setImageResource(R.drawable.screen_choose_app_lightbar_selected);
			}else{
				image.setImageResource(R.drawable.screen_choose_app_lightbar_normal);
			}
			image.setPadding(DensityUtils.dipToPx(context, 6.0F), DensityUtils.dipToPx(context, 6.0F),
					DensityUtils.dipToPx(context, 6.0F), DensityUtils.dipToPx(context, 6.0F));
			addView(image);
		}
	}
	
}
