/*
 * Opens or closes the album folder list when the folder button is tapped, through
 * toggleFolderList, which ignores taps until loading has finished.
 */
package com.nd.hilauncherdev.picpicker;

import android.view.View;

/**
 * 处理【选择文件夹】按钮的响应
 */
final class FolderButtonClickListener implements View.OnClickListener {
    final PicPickerActivity activity;

    FolderButtonClickListener(PicPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.toggleFolderList();
    }
}
