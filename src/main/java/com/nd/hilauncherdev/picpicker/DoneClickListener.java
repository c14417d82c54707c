/*
 * Handles the next button. If anything is selected or carried over from the caller, it joins the
 * selected paths and passes them to finishWithPath; otherwise it shows a toast asking for at least
 * one photo.
 */
package com.nd.hilauncherdev.picpicker;

import android.view.View;
import android.widget.Toast;

import com.nd.android.pandahome2.R;

import java.util.ArrayList;

/**
 * 处理【下一步】按钮的响应
 */
final class DoneClickListener implements View.OnClickListener {
    final PicPickerActivity activity;

    DoneClickListener(PicPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Because existingCount is counted, an empty selection can still pass here, which hands
        // finishWithPath an empty string.
        if (activity.selectedPaths.size() + activity.existingCount != 0) {
            String newPath = "";
            for (String s : (ArrayList<String>) activity.selectedPaths) {
                // Every path is followed by the separator, the last one included: paths a and b
                // give a + sep + b + sep.
                newPath = newPath + s + ImageUtils.separator;
            }
            activity.finishWithPath(newPath);
        }
        else {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.select_at_least_one_photo), Toast.LENGTH_LONG).show();
        }
    }
}
