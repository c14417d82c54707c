/*
 * Feeds the icon grid from a list it shares with DiyThemeIconsSelectView, so clear and addItems
 * change that view's list directly. Slot 0 is the fixed online entry with a bundled image; other
 * slots load the icon file named by the item key through ImageLoader.
 */
package com.nd.hilauncherdev.diy.theme.view;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nd.android.pandahome2.R;
import com.nd.hilauncherdev.diy.theme.model.ThemeResource;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

final class IconsAdapter extends BaseAdapter {
	final DiyThemeIconsSelectView iconsSelectView;
	private List items = new ArrayList();

	public IconsAdapter(DiyThemeIconsSelectView selectView, List items) {
		super();
		this.iconsSelectView = selectView;
		this.items = items;
	}

	public final ThemeResource getItemAt(int position) {
		// Past the end yields null rather than throwing; a negative position still throws.
		if (position >= items.size()) {
			return null;
		} else {
			return (ThemeResource) items.get(position);
		}
	}

	public final void clear() {
		this.items.clear();
	}

	public final void addItems(List items) {
		// Notifies after adding so the grid redraws; clear alone does not notify.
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
		IconViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(this.iconsSelectView.getContext(),
					R.layout.diy_theme_select_grid_item, null);
			holder = new IconViewHolder(this.iconsSelectView);
			holder.iconImage = (ImageView) convertView
					.findViewById(R.id.icon);
			holder.selectedMark = (ImageView) convertView
					.findViewById(R.id.selected);
			convertView.setTag(holder);
		} else {
			// A recycled cell keeps its old mark, so visibility is set on every call below.
			holder = (IconViewHolder) convertView.getTag();
		}
		ThemeResource tr = (ThemeResource) items.get(position);
		// Slot 0 never shows the mark, even if the selected value matches it.
		if (this.iconsSelectView.selectedIconPath.equals(tr.value) && position != 0) {
			holder.selectedMark.setVisibility(View.VISIBLE);
		} else {
			holder.selectedMark.setVisibility(View.GONE);
		}
		if (position == 0) {
			holder.iconImage.setImageResource(R.drawable.diy_theme_online_icon);
		} else {
			// key is treated as a local file path and passed on as a file URI.
			File file = new File(tr.key);
			ImageLoader.getInstance().displayImage(Uri.fromFile(file).toString(),
					holder.iconImage, iconsSelectView.imageOptions);
		}
		return convertView;
	}
}
