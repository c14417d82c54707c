/*
 * Back-button listener for the result screen; a click finishes the DiyThemeResultActivity given at
 * construction.
 */
package com.nd.hilauncherdev.diy.theme;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final DiyThemeResultActivity activity;
    FinishClickListener(DiyThemeResultActivity activity) {this.activity = activity;}

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
