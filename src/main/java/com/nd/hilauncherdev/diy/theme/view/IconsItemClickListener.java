/*
 * Handles taps on the icon grid: slot 0 opens the online icon store, and any other slot becomes
 * the selection.
 */
package com.nd.hilauncherdev.diy.theme.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.nd.hilauncherdev.diy.theme.model.ThemeResource;

final class IconsItemClickListener implements AdapterView.OnItemClickListener {
	final DiyThemeIconsSelectView iconsSelectView;

	IconsItemClickListener(DiyThemeIconsSelectView selectView) {
		this.iconsSelectView = selectView;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		if (position == 0) {
			Intent intent = new Intent();
			intent.setClassName("com.bd.android.mobolauncher",
					"com.nd.hilauncherdev.personalize.activity.ThemeShopOnlineIconActivity");
			intent.putExtra("fromDiy", true);
			// NEW_TASK allows starting from a context that may not be an Activity; CLEAR_TOP
			// closes anything above an existing store screen in that task.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_NEW_TASK);
			iconsSelectView.getContext().startActivity(intent);
		} else {
			ThemeResource tr = (ThemeResource) iconsSelectView.adapter
					.getItemAt(position);
			// Tapping the already selected entry does nothing, so the listener fires only on a
			// change; the grid is then refreshed to move the mark.
			if (tr != null && !iconsSelectView.selectedIconPath.equals(tr.value)) {
				iconsSelectView.selectedIconPath = tr.value;
				if (this.iconsSelectView.listener != null) {
					this.iconsSelectView.listener
							.onIconSelected(this.iconsSelectView.selectedIconPath);
				}
				iconsSelectView.adapter.notifyDataSetChanged();
			}
		}
	}
}
