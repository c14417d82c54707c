/*
 * Makes sure a photo's thumbnail is decoded and cached in the item's soft reference. It then
 * passes the item and its grid cell views to a ThumbDisplayTask, which is posted through the
 * activity's handler.
 */
package com.nd.hilauncherdev.picpicker;

import android.view.View;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

final class DecodeTask implements Runnable {
    final PhotoThumbLoadTask loader;
    private final PhotoItem item;
    private final View selectedHint;
    private final ImageView image;

    DecodeTask(PhotoThumbLoadTask loader, PhotoItem item, View selectedHint, ImageView image) {
        super();
        this.loader = loader;
        this.item = item;
        this.selectedHint = selectedHint;
        this.image = image;
    }

    public final void run() {
        // A missing reference is replaced by an empty one. The next check can then handle a
        // thumbnail that was never decoded the same way as one that has been cleared.
        if (this.item.thumbnail == null) {
            this.item.thumbnail = new SoftReference(null);
        }

        if (this.item.thumbnail.get() == null) {
            this.item.thumbnail.clear();
            this.item.thumbnail = null;
            // The thumbnail is decoded square, using columnWidth for both bounds, and takes the
            // item's rotation. If the decode fails, a reference to null is stored, and
            // ThumbDisplayTask will try again.
            this.item.thumbnail = new SoftReference(ImageUtils.decodeSampledBitmap(this.item.path, this.loader.adapter.activity.columnWidth, this.loader.adapter.activity.columnWidth, this.item.rotation));
        }

        // View changes are left to ThumbDisplayTask, which runs through the activity's handler and
        // not inside this run().
        this.loader.adapter.activity.handler.post(new ThumbDisplayTask(this, this.selectedHint, this.image, this.item));
    }
}
