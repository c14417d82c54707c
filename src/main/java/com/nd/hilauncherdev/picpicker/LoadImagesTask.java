/*
 * Scans the media store for external images, newest id first, and builds the picker's starting
 * data. It adds a PhotoItem to activity.imageItems for each file that exists on disk, records one
 * AlbumInfo per bucket name in albumMap, and creates allAlbum. onCreate starts it through
 * ThreadUtils.execute. It ends by calling showGrid, which posts the grid setup to the activity's
 * handler. Files listed in the store but missing on disk are skipped for photos, albums and covers
 * alike.
 */
package com.nd.hilauncherdev.picpicker;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.nd.android.pandahome2.R;

import java.io.File;

/**
 * 不加载缩略图，只加载基本的路径和方向信息
 */
final class LoadImagesTask implements Runnable {
    final PicPickerActivity activity;
    private final Context context;

    LoadImagesTask(PicPickerActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void run() {
        // A placeholder item is inserted at index 0 before any real photo, without clearing the
        // list first; allAlbum.count later subtracts 1 for it.
        activity.imageItems.add(0, new PhotoItem(activity));
        Cursor imagecursor = null;
        try {
            Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver contentResolver = context.getContentResolver();
            // Ordering by _ID descending puts the most recently added images first, so the first
            // existing file becomes the all-pictures cover.
            imagecursor = contentResolver.query(contentUri, null, null, null, MediaStore.Images.Media._ID + " desc");
            if ((imagecursor != null) && (imagecursor.getCount() > 0)) {
                int dataColumn = imagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                int bucketColumn = imagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                int rotationColumn = imagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION);
                String coverPath = null;
                int rotation;
                String bucketName;
                PhotoItem photo;
                AlbumInfo album;
                while (imagecursor.moveToNext()) {
                    String path = imagecursor.getString(dataColumn);
                    bucketName = imagecursor.getString(bucketColumn);
                    rotation = imagecursor.getInt(rotationColumn);
                    File file = new File(path);

                    // 判断图片是否存在
                    if (file.exists()) {
                        // coverPath是最新一张图片的路径，作为全部图片分组的封面
                        if (null == coverPath) {
                            coverPath = path;
                        }
                        photo = new PhotoItem(activity);
                        photo.path = path;
                        photo.rotation = rotation;
                        activity.imageItems.add(photo);
                        // The first image met for a bucket becomes its cover, which with this
                        // ordering is that bucket's newest; later images only raise the count.
                        if (activity.albumMap.containsKey(bucketName)) {
                            album = (AlbumInfo) activity.albumMap.get(bucketName);
                            album.count += 1;
                        } else {
                            album = new AlbumInfo(activity);
                            album.name = bucketName;
                            album.coverPath = path;
                            album.coverOrientation = rotation;
                            album.count = 1;
                            activity.albumMap.put(bucketName, album);
                        }
                    }
                }
                
                // allAlbum is set only when the cursor has rows and nothing threw before this
                // point; otherwise it keeps its previous value.
                activity.allAlbum = new AlbumInfo(activity);
                // For example, 1 placeholder plus 25 existing photos gives a size of 26 and a
                // count of 25.
                activity.allAlbum.count = activity.imageItems.size() - 1;
                activity.allAlbum.coverPath = coverPath;
                activity.allAlbum.name = activity.getString(R.string.all_pictures);
            }

        } catch (Exception e) {
            // Any failure, including a missing column, is only printed; the finally block still
            // closes the cursor.
            e.printStackTrace();
        }finally {
            if (imagecursor != null) {
                imagecursor.close();
            }
        }
        // Sits outside the try, so the grid is shown even after a failed or empty query.
        activity.showGrid();
    }
}
