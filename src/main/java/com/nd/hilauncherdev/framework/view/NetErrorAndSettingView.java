/*
 * Inflates a load-error panel with reload and settings buttons into this layout. The settings
 * button always opens Wi-Fi settings through WifiSettingsListener, and the reload action is set by
 * the caller through setRetryListener.
 */
package com.nd.hilauncherdev.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.nd.android.pandahome2.R;

public class NetErrorAndSettingView extends LinearLayout {

	Button retryButton;
	Button settingsButton;
	
	public NetErrorAndSettingView(Context context) {
		this(context, null);
	}
	
	public NetErrorAndSettingView(Context context, AttributeSet attributeset) {
		super(context, attributeset);
		LayoutInflater.from(context).inflate(
				R.layout.mine_theme_library_load, this, true);
		// The inflated layout must contain both ids, or the listener setup below throws a
		// NullPointerException.
		retryButton = (Button) findViewById(R.id.btn_reload);
		settingsButton = (Button) findViewById(R.id.btn_settings);
		settingsButton.setOnClickListener(new WifiSettingsListener(this));
	}

	public final void setRetryListener(View.OnClickListener listener) {
		retryButton.setOnClickListener(listener);
	}
}
