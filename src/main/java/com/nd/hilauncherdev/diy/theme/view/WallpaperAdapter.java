/*
 * Feeds the wallpaper grid from a list shared with DiyThemeWallpaperSelectView, so clear and
 * addItems change that view's list. Slots 0 and 1 show bundled images for the local picker and the
 * online store; later slots load the file at each item's path through ImageLoader using the view's
 * imageOptions.
 */
package com.nd.hilauncherdev.diy.theme.view;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nd.android.pandahome2.R;
import com.nd.hilauncherdev.diy.theme.model.ThemeFile;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

final class WallpaperAdapter extends BaseAdapter {
	final DiyThemeWallpaperSelectView wallpaperSelectView;
	private List items = new ArrayList();

	public WallpaperAdapter(DiyThemeWallpaperSelectView selectView, List items) {
		super();
		this.wallpaperSelectView = selectView;
		this.items = items;
	}

	public final ThemeFile getItemAt(int position) {
		// Positions past the end give null; negative ones still throw.
		if (position >= items.size()) {
			return null;
		} else {
			return (ThemeFile) items.get(position);
		}
	}

	public final void clear() {
		this.items.clear();
	}

	public final void addItems(List items) {
		// Notifies after adding so the grid redraws; clear alone does not.
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.getItemAt(position);
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		WallpaperViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(this.wallpaperSelectView.getContext(),
					R.layout.diy_theme_select_grid_item, null);
			holder = new WallpaperViewHolder(this.wallpaperSelectView);
			holder.iconImage = (ImageView) convertView
					.findViewById(R.id.icon);
			holder.selectedMark = (ImageView) convertView
					.findViewById(R.id.selected);
			convertView.setTag(holder);
		} else {
			// Recycled cells keep their old state, so the mark is set on every call.
			holder = (WallpaperViewHolder) convertView.getTag();
		}
		ThemeFile tf = (ThemeFile) items.get(position);
		// Selection is matched by name only, with no slot excluded.
		if (this.wallpaperSelectView.selectedName.equals(tf.name)) {
			holder.selectedMark.setVisibility(View.VISIBLE);
		} else {
			holder.selectedMark.setVisibility(View.GONE);
		}
		if (position == 0) {
			holder.iconImage.setImageResource(R.drawable.diy_theme_local_wp);
		} else if(1 == position){
		 holder.iconImage.setImageResource(R.drawable.diy_theme_online_wp);		
		}else {
			// path is treated as a local file and passed on as a file URI.
			File file = new File(tf.path);
			ImageLoader.getInstance().displayImage(Uri.fromFile(file).toString(),
                    holder.iconImage, this.wallpaperSelectView.imageOptions);
		}
		return convertView;
	}
}
