/*
 * Feeds the result activity's grid with at most three ThemeItem previews. Each cell shows a
 * thumbnail loaded by Universal Image Loader and a badge for series items. Cells are recycled
 * through a DiyResultPreviewHolder stored as the view tag. The item click listener also uses
 * getEntry, so a tapped cell and the item it shows map to the same entry.
 */
package com.nd.hilauncherdev.diy.theme;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nd.android.pandahome2.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nd.hilauncherdev.diy.theme.model.ThemeItem;

import java.util.ArrayList;
import java.util.List;

final class DiyResultPreviewAdapter extends BaseAdapter {
    final DiyThemeResultActivity activity;

    private List<ThemeItem> items = new ArrayList<ThemeItem>();

    public DiyResultPreviewAdapter(DiyThemeResultActivity diyResult, List<ThemeItem> items) {
        activity = diyResult;

        this.items = items;
    }

    public final ThemeItem getEntry(int pos) {
        // Positions at or past getCount yield null, so items after the third are never returned.
        return pos < getCount() ? items.get(pos) : null;
    }

    @Override
    public final int getCount() {
        // Caps the count at three: a null list gives 0, two items give 2, and five items give 3.
        return items == null ? 0 : items.size() > 3 ? 3 : items.size();
    }

    @Override
    public final Object getItem(int position) {
        return getEntry(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        DiyResultPreviewHolder holder = null;

        if (view == null) {
            view = View.inflate(activity.context, R.layout.diy_theme_recommend_grid_item, null);

            holder = new DiyResultPreviewHolder(this);

            holder.thumbnail = (ImageView) view.findViewById(R.id.imgTheme);
            holder.badge = (ImageView) view.findViewById(R.id.imgSeries);

            // The thumbnail height comes from the activity's computeItemHeight and is set only
            // when the cell is first inflated; recycled cells keep it.
            ViewGroup.LayoutParams params = holder.thumbnail.getLayoutParams();
            params.height = DiyThemeResultActivity.computeItemHeight(activity.context);
            holder.thumbnail.setLayoutParams(params);

            view.setTag(holder);
        } else {
            holder = (DiyResultPreviewHolder) view.getTag();
        }

        ThemeItem entry = getEntry(position);

        if (entry != null) {
            boolean series = 2 == entry.getType();

            ImageLoader.getInstance().displayImage(entry.getThumbnailUrl(), holder.thumbnail, activity.imageOptions);

            // The badge is set on every bind so a recycled cell does not keep the previous item's
            // state, and INVISIBLE keeps its space in the layout.
            if (series) {
                holder.badge.setVisibility(View.VISIBLE);
            } else {
                holder.badge.setVisibility(View.INVISIBLE);
            }
        }

        return view;
    }

}
