/*
 * The worker half of album cover loading. It decodes the cover off the main thread and posts an
 * AlbumCoverSetTask with the bitmap to the activity's handler.
 */
package com.nd.hilauncherdev.picpicker;

import android.graphics.Bitmap;

final class AlbumCoverLoadTask implements Runnable {
	final AlbumAdapter adapter;
	private final AlbumInfo album;
	/**
	 * The row's views, captured when the task was made and handed on to AlbumCoverSetTask.
	 */
	private final ViewHolder holder;
	
	AlbumCoverLoadTask(AlbumAdapter adapter, AlbumInfo album, ViewHolder holder) {
		this.adapter = adapter;
		this.album = album;
		this.holder = holder;
	}

	@Override
	public final void run() {
        // Decoded on a worker thread as a columnWidth square, taking the cover's orientation into
        // account.
        Bitmap bmp = ImageUtils.decodeSampledBitmap(album.coverPath, adapter.activity.columnWidth, adapter.activity.columnWidth, album.coverOrientation);
        // The view is set from the main thread through the activity handler.
        adapter.activity.handler.post(new AlbumCoverSetTask(this, holder, bmp));
	}
}
