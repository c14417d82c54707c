/*
 * Closes the picker when the back button is tapped by finishing the activity, without setting a
 * result here.
 */
package com.nd.hilauncherdev.picpicker;

import android.view.View;

/**
 * 处理【关闭选择】按钮的响应
 */
final class CloseClickListener implements View.OnClickListener {
    final PicPickerActivity activity;

    CloseClickListener(PicPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
