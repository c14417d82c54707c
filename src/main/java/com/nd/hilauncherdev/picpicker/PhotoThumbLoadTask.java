/*
 * PhotoGridAdapter schedules one per grid cell. It compares the position with the activity's
 * visible range and scroll state: with firstVisibleItem 12 and visibleItemCount 9, positions 12 to
 * 20 are visible, and 11 or 21 get the placeholder. A visible cell is decoded by a DecodeTask on
 * the shared ThreadUtils pool only while the grid is idle; otherwise the check is scheduled again
 * through the adapter.
 */
package com.nd.hilauncherdev.picpicker;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.nd.android.pandahome2.R;
import com.nd.hilauncherdev.common.util.ThreadUtils;

/**
 * Runs on the handler thread and decides whether this cell's thumbnail is decoded now, dropped or
 * retried.
 */
final class PhotoThumbLoadTask implements Runnable {

    final PhotoGridAdapter adapter;
    private final ThumbViewHolder holder;
    private final int position;

    PhotoThumbLoadTask(PhotoGridAdapter adapter, ThumbViewHolder holder, int position) {
        super();
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public final void run() {
        ImageView imageView = this.holder.image;
        View selectedHint = this.holder.selectedHint;
        // Only visible items are loaded; while the grid scrolls the load is retried later
        if (this.position - this.adapter.activity.firstVisibleItem < 0 || this.position - this.adapter.activity.firstVisibleItem >= this.adapter.activity.visibleItemCount) {
            // Off-screen cells go back to the placeholder and schedule nothing further.
            selectedHint.setVisibility(View.INVISIBLE);
            // The old bitmap is cleared before the loading placeholder is set, so a reused cell
            // never shows another picture.
            imageView.setImageBitmap(null);
            imageView.setImageResource(R.drawable.launcher_loading_small);
        } else if (this.adapter.activity.scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // Read only once the grid is idle; the cast expects imageItems to hold PhotoItem
            // objects.
            PhotoItem photoItem = (PhotoItem) this.adapter.activity.imageItems.get(this.position);
            // Position 0 without a path is the camera cell and gets a fixed icon instead of a
            // decode.
            if (this.position == 0 && photoItem.path == null) {
                selectedHint.setVisibility(View.INVISIBLE);
                imageView.setImageResource(R.drawable.in_button_launch_camera);
                return;
            }
            // Decoding leaves the handler thread; DecodeTask receives the item and both views of
            // this cell.
            ThreadUtils.execute(new DecodeTask(this, photoItem, selectedHint, imageView));
        } else {
            // Asks the adapter to run this check again for the same cell with a delay of 300,
            // repeating until the grid is idle or the cell leaves view.
            adapter.scheduleLoad(this.position, this.holder, 300);
        }
    }
}
