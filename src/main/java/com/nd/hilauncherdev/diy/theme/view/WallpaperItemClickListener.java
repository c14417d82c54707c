/*
 * Handles taps on the wallpaper grid: slot 0 opens the picture picker, slot 1 the online wallpaper
 * store, and any later slot becomes the selection.
 */
package com.nd.hilauncherdev.diy.theme.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.nd.hilauncherdev.diy.theme.ThemeFileUtils;
import com.nd.hilauncherdev.diy.theme.model.ThemeFile;
import com.nd.hilauncherdev.picpicker.PicPickerActivity;

final class WallpaperItemClickListener implements AdapterView.OnItemClickListener {
	final DiyThemeWallpaperSelectView wallpaperSelectView;

	WallpaperItemClickListener(DiyThemeWallpaperSelectView selectView) {
		this.wallpaperSelectView = selectView;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		if (position == 0) {
            Intent intent = new Intent();
            intent.setClass(wallpaperSelectView.getContext(), PicPickerActivity.class);
            // The extras mark the request as coming from the DIY screen and give the folder for
            // the picked result.
            intent.putExtra("P_FROM_THEME_DIY", true);
            intent.putExtra("P_THEME_DIY_RESULT_PATH", ThemeFileUtils.LOCAL_WALLPAPER_PATH);
            // NEW_TASK allows starting from a context that may not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            wallpaperSelectView.getContext().startActivity(intent);
        }else if(1==position){

              Intent intent = new Intent();
              // Explicit component in another package, so startActivity throws
              // ActivityNotFoundException when that component is absent.
              intent.setClassName("com.bd.android.mobolauncher","com.nd.hilauncherdev.personalize.activity.ThemeShopWallPaperOnlineActivity");
              intent.putExtra("fromDiy",true);
              intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
              wallpaperSelectView.getContext().startActivity(intent);
        } else {
			ThemeFile tf = (ThemeFile) wallpaperSelectView.adapter
					.getItemAt(position);
			// Re-tapping the current name does nothing; a new pick updates name, flag and path
			// before refreshing and notifying.
			if (tf != null
					&& ((position == 0) || !wallpaperSelectView.selectedName.equals(tf.name))) {
				wallpaperSelectView.selectedName = tf.name;
				wallpaperSelectView.selectionChanged = true;
				wallpaperSelectView.selectedPath = tf.path;
				wallpaperSelectView.adapter.notifyDataSetChanged();
				if (this.wallpaperSelectView.listener != null) {
					this.wallpaperSelectView.listener
							.onWallpaperSelected(this.wallpaperSelectView.selectedPath);
				}
			}
		}
	}
}
