/*
 * Takes clicks and does nothing with them. Setting it on the folder button group makes that group
 * clickable, so its taps do not fall through to the action bar's listener.
 */
package com.nd.hilauncherdev.picpicker;

import android.view.View;

/**
 * 空操作的按钮响应
 */
final class NoopClickListener implements View.OnClickListener {
    final PicPickerActivity activity;

    NoopClickListener(PicPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        return;
    }
}
