/*
 * A full-screen vertical page container. setTitleAndContent adds a TitleBar on top and a weighted
 * content area holding the caller's view. The menu and back methods forward to that bar and do
 * nothing until setTitleAndContent has run. setSelected swaps the checkbox image only when
 * checkIcon is set.
 */
package com.nd.hilauncherdev.framework.view.titlebar;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nd.android.pandahome2.R;

public final class PageLayout extends LinearLayout {

	private Context context;
	private TitleBar titleBar;
	private LinearLayout contentArea;
	private ImageView checkIcon;
	
	public PageLayout(Context context) {
		super(context);
		this.context = context;
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		setOrientation(VERTICAL);
	}
	
	public void showMenu() {
		if (titleBar != null) {
			titleBar.showMenu();
		}
	}
	
	public void setBackClickListener(OnClickListener l) {
		if (titleBar != null) {
			titleBar.setBackClickListener(l);
		}
	}
	
	/**
	 * Every call adds another title bar and content area, so it is meant to be called once per
	 * page. A null title leaves the bar's text empty.
	 */
	public void setTitleAndContent(String title, View child) {
		titleBar = new TitleBar(context);
		addView(titleBar);
		
		if (title != null && titleBar != null) {
			titleBar.setTitle(title);
		}
		
		RelativeLayout contentLayout = new RelativeLayout(context);
		// Weight 1 makes the content take all the height left below the fixed 48dp bar.
		contentLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f));
		contentLayout.setBackgroundResource(R.drawable.myphone_bg_color);
		
		addView(contentLayout);
		
		contentArea = new LinearLayout(context);
		contentArea.setOrientation(LinearLayout.VERTICAL);
		RelativeLayout.LayoutParams pageLp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		pageLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		contentArea.setLayoutParams(pageLp);
		
		contentLayout.addView(contentArea);
		// The child gets weight 1 so it fills the content column vertically.
		contentArea.addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1));
	}
	
	public void resetMenuIcon() {
		if (titleBar != null) {
			titleBar.resetMenuIcon();
		}
	}
	
	public void setMenuClickListener(android.view.View.OnClickListener l) {
		if (titleBar != null) {
			titleBar.setMenuClickListener(l);
		}
	}
	
	@Override
	public void setSelected(boolean isSelected) {
		super.setSelected(isSelected);
		if (checkIcon != null) {
			if (isSelected) {
				checkIcon.setBackgroundResource(R.drawable.common_checkbox_checked);
			} else {
				checkIcon.setBackgroundResource(R.drawable.common_checkbox_uncheck);
			}
		}
	}
}
