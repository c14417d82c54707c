/*
 * Inflates a theme detail panel and fills its name, author and size texts from a DiyThemeDetail,
 * turning the byte size into megabytes with two decimals.
 */
package com.nd.hilauncherdev.diy.theme.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.android.pandahome2.R;
import com.nd.hilauncherdev.diy.theme.model.DiyThemeDetail;

import java.math.BigDecimal;

/**
 * 显示主题详细信息
 */

public class DiyThemeDetailInfoLayout extends LinearLayout {

	private TextView nameView;
	private TextView authorView;
	private TextView sizeView;
	private View descriptionContainer;
	/**
	 * Holds the last description set, never null because setThemeInfo passes it through
	 * emptyIfNull.
	 */
	private String description = "";

	public DiyThemeDetailInfoLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(getContext(), R.layout.diy_theme_detail_info, this);
		this.nameView = (TextView) findViewById(R.id.theme_detail_title);
		this.authorView = (TextView) findViewById(R.id.theme_shop_theme_detail_author);
		this.sizeView = (TextView) findViewById(R.id.theme_shop_theme_detail_size);
	}
	
	public DiyThemeDetailInfoLayout(Context context) {
		this(context, null);
	}

	private static String emptyIfNull(String str) {
		return str == null ? "" : str;
	}

	public final void setThemeInfo(DiyThemeDetail detail){
		// A null detail leaves the previous texts in place.
		if (detail == null)return;
		
		nameView.setText(emptyIfNull(detail.name));
		description = emptyIfNull(detail.description);
		// authorView shows the author; an empty description hides its container.
		String preText = String.format(getResources().getString(R.string.diy_theme_theme_detail_author_text), emptyIfNull(detail.author));
		// A description of only whitespace counts as empty; the container is hidden only when one
		// has been assigned.
		if(description == null || "".equals(description.trim())){
			if (descriptionContainer != null) {
				descriptionContainer.setVisibility(View.GONE);
			}
		}
		authorView.setText(preText);
		String size = emptyIfNull(detail.size);
		// An empty size becomes "0.0" so parsing yields zero; a non-numeric size makes parseFloat
		// throw NumberFormatException.
		size = (size == null || "".equals(size))?"0.0":size;
		float sizeInByte = Float.parseFloat(size);
		float sizeInMB = sizeInByte / (1024 * 1024);
		BigDecimal b = new BigDecimal(sizeInMB);  
		// Rounds half up to two places, e.g. 1234567 bytes is 1.17737 MB and shows as 1.18.
		float f = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue(); 
		sizeView.setText(String.format(getResources().getString(R.string.diy_theme_size), f + ""));
	}

}
