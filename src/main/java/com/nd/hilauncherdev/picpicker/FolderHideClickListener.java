/*
 * Forwards a click to PicPickerActivity.hideFolderList and does nothing else.
 */
package com.nd.hilauncherdev.picpicker;

import android.view.View;

/**
 * 点击时收起文件夹列表
 */
final class FolderHideClickListener implements View.OnClickListener {
    final PicPickerActivity activity;

    FolderHideClickListener(PicPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // This only hides the list. Tapping the action bar never opens it.
        activity.hideFolderList();
    }
}
