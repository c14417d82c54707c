/*
 * Builds a 48dp header row with three parts: a 70dp back area on the left, a single-line title
 * that takes the remaining width, and a 70dp menu area on the right. The menu area starts hidden.
 * Click listeners go on the areas rather than the icons, so the whole 70dp region responds to
 * touches. showMenu and resetMenuIcon change only the menu side.
 */
package com.nd.hilauncherdev.framework.view.titlebar;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.android.pandahome2.R;
import com.nd.hilauncherdev.common.util.DensityUtils;

public final class TitleBar extends LinearLayout {

	private Context context;
	private LinearLayout backArea;
	private TextView titleView;
	private LinearLayout menuArea;
	private ImageView menuIcon;
	
	public TitleBar(Context context) {
		super(context);
		setBackgroundResource(R.drawable.v7_common_header_bg);
		this.context = context;
		// DensityUtils converts dp to pixels, so the bar keeps the same physical height on all
		// screens.
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dipToPx(getContext(), 48)));
		setOrientation(LinearLayout.HORIZONTAL);
		
		//header row: back area, title, menu area
		LinearLayout titleLayout = new LinearLayout(context);
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setGravity(Gravity.CENTER_VERTICAL);
		titleLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dipToPx(getContext(), 48)));
		
		backArea = new LinearLayout(context);
		// The back and menu areas share the width of 70dp, which keeps the weighted title centred
		// between them.
		backArea.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dipToPx(getContext(), 70), LayoutParams.MATCH_PARENT));
		backArea.setPadding(DensityUtils.dipToPx(getContext(), 15), 0, 0, 0);
		backArea.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		
		ImageView backIcon = new ImageView(context);
		backIcon.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dipToPx(context, 24), DensityUtils.dipToPx(context, 24)));
		backIcon.setImageResource(R.drawable.new_common_back);
		backArea.addView(backIcon);
		titleLayout.addView(backArea);
		
		titleView = new TextView(context);
		titleView.setSingleLine(true);
		titleView.setEllipsize(TextUtils.TruncateAt.END);
		// Weight 1.0 with MATCH_PARENT gives the title whatever width the two fixed 70dp areas
		// leave. Long titles end with an ellipsis.
		titleView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f));
		titleView.setGravity(Gravity.CENTER);
		titleView.setTextSize(17);
		titleView.setTextColor(getResources().getColor(R.color.common_header_title_color));
		titleLayout.addView(titleView);
		
		menuArea = new LinearLayout(context);
		menuArea.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dipToPx(getContext(), 70), LayoutParams.MATCH_PARENT));
		menuArea.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		menuArea.setPadding(0, 0, DensityUtils.dipToPx(getContext(), 10), 0);
		menuIcon = new ImageView(context);
		menuIcon.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		menuIcon.setImageResource(R.drawable.common_sort_menu);
		// INVISIBLE rather than GONE keeps the 70dp slot, so the title stays centred while the
		// menu is hidden.
		menuArea.setVisibility(View.INVISIBLE);
		menuArea.addView(menuIcon);
		titleLayout.addView(menuArea);
		
		addView(titleLayout);
	}
	
	public void showMenu() {
		menuArea.setVisibility(View.VISIBLE);
	}
	
	public void setBackClickListener(OnClickListener l) {
		// The listener goes on the padded area, so touches anywhere in the 70dp slot count, not
		// just on the 24dp icon.
		backArea.setOnClickListener(l);
	}
	
	public void setTitle(String text) {
		titleView.setText(text);
	}
	
	public void resetMenuIcon() {
		// Replaces the default sort-menu image with another drawable, and does not change
		// visibility.
		menuIcon.setImageResource(R.drawable.local_icon_entrance_selector);
	}
	
	public void setMenuClickListener(OnClickListener l) {
		menuArea.setOnClickListener(l);
	}
}
