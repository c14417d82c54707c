/*
 * Click handler that opens the system Wi-Fi settings from the owner view's context. If no activity
 * can be started, it shows a toast instead of crashing.
 */
package com.nd.hilauncherdev.framework.view;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.nd.android.pandahome2.R;

final class WifiSettingsListener implements View.OnClickListener {

	final NetErrorAndSettingView owner;

	WifiSettingsListener(NetErrorAndSettingView view) {
		owner = view;
	}

	@Override
	public final void onClick(View view) {
		try {
			Intent intent = new Intent("android.settings.WIFI_SETTINGS");
			// NEW_TASK allows the start even when the view's context is not an Activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			owner.getContext().startActivity(intent);
		} catch (Exception exception) {
			Toast.makeText(owner.getContext(), R.string.water_wifi_dialog_intent_error, Toast.LENGTH_SHORT).show();
		}
	}
}
