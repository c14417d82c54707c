package com.nd.hilauncherdev.picpicker;

import android.graphics.Bitmap;

final class ThumbSetTask implements Runnable {
	final ThumbLoadTask task;
	private final ViewHolder holder;
	private final Bitmap bitmap;
	
	ThumbSetTask(ThumbLoadTask task, ViewHolder holder, Bitmap bitmap) {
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
