/*
 * The main-thread half of album cover loading. It sets the decoded bitmap on the holder's image
 * view.
 */
package com.nd.hilauncherdev.picpicker;

import android.graphics.Bitmap;

final class AlbumCoverSetTask implements Runnable {
	final AlbumCoverLoadTask task;
	private final ViewHolder holder;
	private final Bitmap bitmap;
	
	AlbumCoverSetTask(AlbumCoverLoadTask task, ViewHolder holder, Bitmap bitmap) {
		this.task = task;
		this.holder = holder;
		this.bitmap = bitmap;
	}

	@Override
	public final void run() {
	    // Runs on the main thread and shows whatever bitmap the decode returned.
	    holder.image.setImageBitmap(bitmap);
	}
}
