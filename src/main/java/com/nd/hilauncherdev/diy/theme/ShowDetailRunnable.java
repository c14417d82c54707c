/*
 * Posted by DetailLoadTask after a successful load. It fills the detail screen from
 * activity.themeInfo. It sets view visibility, picks the action button label by isSubscribed, and
 * feeds the theme to the gallery adapter and info layout. Finally it builds the description text
 * from the fee type and the optional usage steps.
 */
package com.nd.hilauncherdev.diy.theme;

import com.nd.android.pandahome2.R;

import android.text.TextUtils;
import android.view.View;

final class ShowDetailRunnable implements Runnable {
    final DetailLoadTask loadTask;

    ShowDetailRunnable(DetailLoadTask diythemedetailloadtask) {
        loadTask = diythemedetailloadtask;
    }

    @Override
    public final void run() {
        // These four visibility settings are the reverse of LoadFailedRunnable's state, apart from
        // contentLayout, which both set to GONE.
        this.loadTask.activity.netErrorView.setVisibility(View.GONE);
        this.loadTask.activity.contentLayout.setVisibility(View.GONE);
        this.loadTask.activity.headerView.setVisibility(View.VISIBLE);
        this.loadTask.activity.footerView.setVisibility(View.VISIBLE);

        //控制按钮显示
        if (this.loadTask.activity.isSubscribed) {
            // A subscribed theme can be applied directly, so the button reads "apply" and gets the
            // apply background. Otherwise only the label changes, to "download".
            this.loadTask.activity.actionButton.setText(this.loadTask.activity.getString(R.string.diy_theme_detail_apply_theme));
            this.loadTask.activity.actionButton.setBackgroundResource(R.drawable.apply_btn_selector);
        } else {
            this.loadTask.activity.actionButton.setText(this.loadTask.activity.getString(R.string.common_button_download));
        }

        //图片滚动
        this.loadTask.activity.galleryAdapter.setDetailInfo(this.loadTask.activity.themeInfo);
        this.loadTask.activity.galleryAdapter.notifyDataSetChanged();

        this.loadTask.activity.infoLayout.setThemeInfo(this.loadTask.activity.themeInfo);

        String feeText = this.loadTask.activity.getResources().getString(R.string.diy_theme_type_free);
        // feeType 1 means paid and 2 means limited-time. Any other value, such as 0, keeps the
        // free label.
        if (1 == this.loadTask.activity.themeInfo.feeType)
            feeText = this.loadTask.activity.getResources().getString(R.string.diy_theme_type_cost);
        else if (2 == this.loadTask.activity.themeInfo.feeType)
            feeText = this.loadTask.activity.getResources().getString(R.string.diy_theme_type_limittime);

        String typeLine = String.format(this.loadTask.activity.getResources().getString(R.string.diy_theme_type_msg), feeText);
        String useStepLine;
        // An empty or null useStep leaves the description as the type line alone. Otherwise the
        // steps follow it on a new line; for example, a free theme becomes typeLine + "\n" + the
        // formatted steps.
        if (TextUtils.isEmpty(this.loadTask.activity.themeInfo.useStep))
            useStepLine = "";
        else
            useStepLine = "\n" + String.format(this.loadTask.activity.getResources().getString(R.string.diy_theme_detail_usestep), new Object[]{
                    this.loadTask.activity.themeInfo.useStep
            });

        this.loadTask.activity.descriptionText.setText(typeLine + useStepLine);
    }
}
