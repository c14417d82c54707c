/*
 * Puts an item's thumbnail into a grid cell after DecodeTask posts it. If the soft reference is
 * empty, the thumbnail is decoded again. The selection mark is shown only when selectedPaths
 * contains the item's path.
 */
package com.nd.hilauncherdev.picpicker;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

final class ThumbDisplayTask implements Runnable {

    final DecodeTask decoder;
    private final View selectedHint;
    private final ImageView image;
    private final PhotoItem item;

    ThumbDisplayTask(DecodeTask decoder, View selectedHint, ImageView image, PhotoItem item) {
        super();
        this.decoder = decoder;
        this.selectedHint = selectedHint;
        this.image = image;
        this.item = item;
    }

    public final void run() {
        this.selectedHint.setVisibility(View.INVISIBLE);
        // Clearing the image first means a failed decode leaves the cell blank rather than showing
        // the loading placeholder.
        this.image.setImageBitmap(null);
        if (this.item.thumbnail == null) {
            this.item.thumbnail = new SoftReference(null);
        }

        // The soft reference may have been cleared between DecodeTask and this run. In that case
        // the decode is repeated with the same square size and rotation.
        if (this.item.thumbnail.get() == null) {
            this.item.thumbnail.clear();
            this.item.thumbnail = null;
            this.item.thumbnail = new SoftReference(ImageUtils.decodeSampledBitmap(this.item.path, this.decoder.loader.adapter.activity.columnWidth, this.decoder.loader.adapter.activity.columnWidth, this.item.rotation));
        }

        if (this.item.thumbnail.get() != null) {
            this.image.setImageBitmap((Bitmap) this.item.thumbnail.get());
        }

        // Selection is read again at display time, so taps made while the thumbnail was loading
        // show up here.
        if (decoder.loader.adapter.activity.selectedPaths.contains(this.item.path)) {
            this.selectedHint.setVisibility(View.VISIBLE);
        } else {
            this.selectedHint.setVisibility(View.INVISIBLE);
        }
    }
}
