package com.nd.hilauncherdev.diy.theme;

import android.view.View;

final class LoadFailedRunnable implements Runnable {
    final DetailLoadTask loadTask;

    LoadFailedRunnable(DetailLoadTask diythemedetailloadtask) {
        loadTask = diythemedetailloadtask;
    }

    @Override
    public final void run() {
        // 0 is View.VISIBLE and 8 is View.GONE, so only the error view stays visible.
        this.loadTask.activity.netErrorView.setVisibility(0);
        this.loadTask.activity.contentLayout.setVisibility(8);
        this.loadTask.activity.headerView.setVisibility(View.INVISIBLE);
        this.loadTask.activity.footerView.setVisibility(View.INVISIBLE);
    }
}
