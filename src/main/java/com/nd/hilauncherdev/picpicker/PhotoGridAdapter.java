/*
 * Backs the photo grid with the activity's imageItems list and reuses cell views through a
 * ThumbViewHolder stored in each view's tag. Each getView resets the cell to a loading placeholder
 * with no selection mark, then queues a delayed PhotoThumbLoadTask for that position on the
 * activity's handler. Taps on position 0 go to the activity's camera listener; taps on any other
 * position toggle selection.
 */
package com.nd.hilauncherdev.picpicker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nd.android.pandahome2.R;

/**
 * Grid adapter over activity.imageItems; thumbnails are loaded later by PhotoThumbLoadTask, never
 * inside getView.
 */
final class PhotoGridAdapter extends BaseAdapter {
    final PicPickerActivity activity;

    PhotoGridAdapter(PicPickerActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * The delay is in milliseconds, as Handler.postDelayed expects. Each call queues a new task,
     * even if a task for the same position is already queued.
     */
    final void scheduleLoad(int position, ThumbViewHolder holder, int delay) {
        this.activity.handler.postDelayed(new PhotoThumbLoadTask(this, holder, position), delay);
    }

    public final int getCount() {
        return this.activity.imageItems.size();
    }

    public final Object getItem(int index) {
        return this.activity.imageItems.get(index);
    }

    public final long getItemId(int index) {
        // Every item reports id 0.
        return 0L;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        ThumbViewHolder viewHolder;
        // A holder is created only when a view is newly inflated. A reused view keeps the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = this.activity.inflater.inflate(R.layout.in_pic_item, null);
            viewHolder = new ThumbViewHolder(this.activity);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.image);
            viewHolder.selectedHint = convertView.findViewById(R.id.selected_hint);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ThumbViewHolder) convertView.getTag();
        }
        PhotoItem photoItem = (PhotoItem) this.activity.imageItems.get(position);
        // Resetting the hint and the image stops a reused cell from showing the previous
        // position's thumbnail and selection until its load task runs.
        viewHolder.selectedHint.setVisibility(View.INVISIBLE);
        viewHolder.image.setImageBitmap(null);
        viewHolder.image.setImageResource(R.drawable.launcher_loading_small);
        scheduleLoad(position, viewHolder, 50);
        // Position 0 still gets a load task; only its click handling differs.
        if (position == 0) {
            viewHolder.image.setOnClickListener(this.activity.cameraListener);
        } else {
            viewHolder.image.setOnClickListener(new ItemClickListener(this, photoItem, viewHolder.selectedHint));
        }
        return convertView;
    }
}
