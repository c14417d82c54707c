/*
 * Backs the full-screen image gallery of ScrollPreviewImgActivity with a list of image paths. Each
 * cell is sized to the whole screen and filled by Universal Image Loader. Holders are stored as
 * view tags so recycled cells skip the view lookup.
 */
package com.nd.hilauncherdev.diy.theme;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nd.android.pandahome2.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nd.hilauncherdev.common.util.DensityUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

final class ScrollPreviewAdapter extends BaseAdapter {
    final ScrollPreviewImgActivity activity;

    private List<String> paths = new ArrayList<String>();

    ScrollPreviewAdapter(ScrollPreviewImgActivity scrPreviewImg) {
        activity = scrPreviewImg;
    }

    /**
     * Clears the activity's gallery through its static helper before dropping the paths.
     */
    public final void clear() {
        ScrollPreviewImgActivity.clearGallery(activity);
        paths.clear();
    }

    /**
     * A null list is ignored; new paths are appended after the current ones, duplicates included.
     */
    public final void addPaths(ArrayList<String> arraylist) {
        if (arraylist != null) {
            paths.addAll(arraylist);
        }
    }

    @Override
    public final int getCount() {
        return paths.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position itself, not the path.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ScrollPreviewHolder holder = null;

        if (view == null) {
            view = activity.inflater.inflate(R.layout.theme_shop_v6_theme_detail_large_image_item, null);
            holder = new ScrollPreviewHolder(activity, view);
            ViewGroup.LayoutParams layoutparams = holder.image.getLayoutParams();
            // Width and height are set to the screen size only when the cell is first inflated.
            layoutparams.height = DensityUtils.getScreenHeight(activity.context);
            layoutparams.width = DensityUtils.getScreenWidth(activity.context);
            holder.image.setLayoutParams(layoutparams);
            view.setTag(holder);
        } else {
            holder = (ScrollPreviewHolder) view.getTag();
        }

        String path = paths.get(position);
        if (activity.isLocalPic) {
            ImageLoader.getInstance().displayImage(Uri.fromFile(new File(path)).toString(), holder.image,
                    activity.imageOptions);
        } else {
            ImageLoader.getInstance().displayImage(path, holder.image, activity.imageOptions);
        }

        return view;
    }
}
