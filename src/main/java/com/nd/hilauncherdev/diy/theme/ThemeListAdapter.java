/*
 * Backs the theme list grid with PageItems, and cell 0 is always drawn as the "create new" entry
 * whatever item sits there. The constructor keeps the caller's list. loadThemes clears it and adds
 * a placeholder, and the fetched items are appended later through addItems, which notifies the
 * grid. getView inflates a cell layout only when there is no recycled view, sets its image height
 * from computeItemHeight, and binds either the create entry or the theme's icon and title.
 */
package com.nd.hilauncherdev.diy.theme;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.android.pandahome2.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nd.hilauncherdev.diy.theme.model.PageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Theme主题列表适配器
 */
final class ThemeListAdapter extends BaseAdapter {
    final DiyThemeListActivity activity;
    private List items = new ArrayList();

    public ThemeListAdapter(DiyThemeListActivity activity, List items) {
        this.activity = activity;
        // Replaces the initializer's list with the caller's, so the caller and the adapter share
        // one list.
        this.items = items;
    }

    public final PageItem getThemeItem(int position) {
        // Positions at or past the end give null; a negative position reaches items.get and throws
        // IndexOutOfBoundsException.
        if (position >= getCount()) return null;
        return (PageItem) items.get(position);
    }

    public final void clearItems() {
        // Does not notify the grid; callers are expected to add an item or call
        // notifyDataSetChanged afterwards.
        items.clear();
    }

    public final void addItem(PageItem pageItem) {
        if (pageItem != null) {
            items.add(pageItem);
            notifyDataSetChanged();
        }
    }

    public final void addItems(List items) {
        // A null list is ignored, and the grid is not notified.
        if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int position) {
        return this.getThemeItem(position);
    }

    public final long getItemId(int position) {
        // Every cell reports id 0.
        return 0;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        ThemeItemHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(activity.context, R.layout.diy_theme_grid_item, null);
            holder = new ThemeItemHolder(activity);
            holder.image = (ImageView) convertView.findViewById(R.id.theme_preview);
            holder.title = (TextView) convertView.findViewById(R.id.theme_name);
            convertView.setTag(holder);

            // The height is set only when a cell is inflated; recycled cells keep it.
            ViewGroup.LayoutParams params = holder.image.getLayoutParams();
            params.height = DiyThemeListActivity.computeItemHeight(activity.context);
            holder.image.setLayoutParams(params);
        }else{
            holder = (ThemeItemHolder) convertView.getTag();
        }
        // Cell 0 ignores the PageItem stored there, which is the placeholder added by loadThemes.
        if (position == 0) {
            //新建
            holder.image.setImageResource(R.drawable.diy_now);
            holder.title.setText(R.string.diy_theme_diy_now);
        } else {
            //已存在该主题的icon
            PageItem pageItem = getThemeItem(position);
            // Null only when position is past the end, in which case a recycled cell keeps its old
            // image and title.
            if (pageItem != null) {
                ImageLoader.getInstance().displayImage(pageItem.iconPath, holder.image, activity.imageOptions);
                holder.title.setText(pageItem.title);
            }
        }

        return convertView;
    }
}
