/*
 * Supplies the DIY theme editor with a list of icon bitmaps, each shown as a 48 dp square cell.
 * More bitmaps can be appended with addBitmaps, which refreshes the view, and recycleAll frees
 * every bitmap and empties the list.
 */
package com.nd.hilauncherdev.diy.theme;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nd.android.pandahome2.R;
import com.nd.hilauncherdev.common.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

final class DiyThemeBitmapAdapter extends BaseAdapter {
    final DiyThemeActivity activity;

    private List<Bitmap> bitmaps = new ArrayList<Bitmap>();

    public DiyThemeBitmapAdapter(DiyThemeActivity diytheme, List<Bitmap> bitmapArray) {
        activity = diytheme;

        bitmaps = bitmapArray;
    }

    private Bitmap getBitmap(int pos) {
        // Returns null for a position at or past the list size.
        return pos < getCount() ? bitmaps.get(pos) : null;
    }

    /**
     * Recycles each non-null bitmap and then clears the list, so getCount drops to zero.
     */
    public final void recycleAll() {
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bmp = bitmaps.get(i);
            if (bmp != null) {
                bmp.recycle();
            }
        }

        bitmaps.clear();
    }

    public final void addBitmaps(List<Bitmap> bmps) {
        bitmaps.addAll(bmps);
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return bitmaps.size();
    }

    @Override
    public final Object getItem(int position) {
        return getBitmap(position);
    }

    @Override
    public final long getItemId(int position) {
        // Every item reports id 0, so ids do not tell items apart.
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            view = View.inflate(activity.context, R.layout.diy_theme_icon_preview_item, null);
            // 48 dp is converted to pixels for the screen density; the cell is sized only when
            // first inflated.
            int desiredIconSize = DensityUtils.dpToPx(activity.context, 48.0F);
            view.setLayoutParams(new AbsListView.LayoutParams(desiredIconSize, desiredIconSize));
        }

        // The bitmap is set only when the inflated layout's root is an ImageView; any other root
        // is returned unchanged.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(getBitmap(position));
        }

        return view;
    }

}
