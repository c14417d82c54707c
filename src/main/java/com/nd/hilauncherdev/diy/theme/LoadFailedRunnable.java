/*
 * Posted by DetailLoadTask when the detail request fails. It switches the screen to the
 * network-error state. Header and footer become INVISIBLE, so they keep their layout space, while
 * the content is GONE.
 */
package com.nd.hilauncherdev.diy.theme;

import android.view.View;

final class LoadFailedRunnable implements Runnable {
    final DetailLoadTask loadTask;

    LoadFailedRunnable(DetailLoadTask diythemedetailloadtask) {
        loadTask = diythemedetailloadtask;
    }

    @Override
    public final void run() {
        // Only the error view stays visible.
        this.loadTask.activity.netErrorView.setVisibility(View.VISIBLE);
        this.loadTask.activity.contentLayout.setVisibility(View.GONE);
        this.loadTask.activity.headerView.setVisibility(View.INVISIBLE);
        this.loadTask.activity.footerView.setVisibility(View.INVISIBLE);
    }
}
