/*
 * Feeds the theme detail screen's preview gallery with preview image URLs from a DiyThemeDetail.
 * The adapter starts in a loading state, and showLoading adds a placeholder string so the gallery
 * can show an empty cell. setDetailInfo then replaces the items with the real URLs, publishes the
 * count to the activity and sets up the page indicators. getView loads images only after a detail
 * has been set, and notifyDataSetChanged realigns the gallery through the activity before the
 * normal refresh.
 */
package com.nd.hilauncherdev.diy.theme;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nd.android.pandahome2.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nd.hilauncherdev.diy.theme.model.DiyThemeDetail;

import java.util.ArrayList;
import java.util.List;

/* package */
final class DetailPreviewAdapter extends BaseAdapter {
    final DiyThemeDetailActivity activity;
    private List items = new ArrayList();
    private DiyThemeDetail detailInfo;

    /**
     * Starts true; setDetailInfo is the only method that sets it to false.
     */
    private boolean loading = true;

    DetailPreviewAdapter(DiyThemeDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call appends another placeholder, so two calls before setDetailInfo give a count of 2
     * blank cells.
     */
    public final void showLoading() {
        this.loading = true;
        this.items.add("init");
    }

    /**
     * detail must not be null because previewUrls is read from it. The placeholder is cleared and
     * previewCount is set to the preview count.
     */
    public final void setDetailInfo(DiyThemeDetail detail) {
        this.loading = false;
        this.detailInfo = detail;
        this.items.clear();
        this.items.addAll(this.detailInfo.previewUrls);
        // Example: three preview URLs give previewCount 3, three indicators with the first
        // selected; an empty list hides the indicator view instead.
        activity.previewCount = this.getCount();
        if (activity.previewCount > 0) {
            activity.pageControl.setPageCount(activity.previewCount);
            activity.pageControl.createIndicators(0);
        } else {
            activity.pageControl.setVisibility(View.GONE);
        }
    }

    public final int getCount() {
        // Returns 0 only when loading has ended without a detail; while loading, the placeholders
        // are counted.
        if (!loading && null == this.detailInfo) {
            return 0;
        }
        return items.size();
    }

    /**
     * Returns the boxed position, not the URL stored at it.
     */
    public final Object getItem(int position) {
        return position;
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        PreviewViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(activity.context, R.layout.theme_shop_v6_theme_detail_large_image_item, null);
            holder = new PreviewViewHolder(activity, convertView);
            convertView.setTag(holder);
        } else {
            holder = (PreviewViewHolder) convertView.getTag();
        }
        // Placeholder cells are inflated but get no image, because loading stays true until
        // setDetailInfo runs.
        if (!loading && null != detailInfo && !loading) {
            String item = "";
            // A position past the end of items leaves the URL as the empty string.
            if (position < items.size())
                item = (String) items.get(position);
            ImageLoader.getInstance().displayImage(item, holder.previewImage, activity.imageOptions);
        }
        return convertView;
    }

    public final void notifyDataSetChanged() {
        // The gallery is realigned through the activity before the base class notifies its
        // observers.
        DiyThemeDetailActivity.alignGalleryLeft(activity, activity.previewGallery, this);
        super.notifyDataSetChanged();
    }
}
