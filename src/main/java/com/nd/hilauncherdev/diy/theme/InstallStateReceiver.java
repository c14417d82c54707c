/*
 * Turns theme install broadcasts into updates of DiyThemeDetailActivity's progress bar, labels and
 * action button. Each intent is first reduced to a state code. The fail action forces 7 and shows
 * a toast, the install action forces 3, and any other action reads the "state" extra and turns 3
 * into 0. The code then acts only if the broadcast's id is "DIY_THEME_" plus the current theme's
 * id. State 3 shows the apply button and marks the theme subscribed, 8 resets the progress bar, 0
 * shows progress, and 7, 1 or 2 restore the download button.
 */
package com.nd.hilauncherdev.diy.theme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.Toast;

import com.nd.android.pandahome2.R;
import com.nd.hilauncherdev.common.util.StringUtils;

/**
 * 安装状态接收器。接收安装进度信息安装失败信息, 更新安装进度
 */
final class InstallStateReceiver extends BroadcastReceiver {
    final DiyThemeDetailActivity detailActivity;

    InstallStateReceiver(DiyThemeDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    public final void onReceive(Context context, Intent intent) {
        // Intents without an action are ignored, since the branches below dispatch on the action
        // string.
        if (intent.getAction() == null) {
            return;
        }
        // Defaults to 6, which none of the branches below handles, so an intent without a "state"
        // extra changes nothing.
        int state = intent.getIntExtra("state", 6);
        String identification;
        if ("nd.pandahome.response.theme.apt.install.fail".equals(intent.getAction())) {
            identification = intent.getStringExtra("serverThemeID");
            state = 7;
            // The toast is shown before the id check, so it appears even when the failure is for
            // another theme.
            Toast.makeText(
                    detailActivity.context,
                    R.string.theme_shop_v6_theme_install_fail, Toast.LENGTH_SHORT).show();
        } else if ("nd.pandahome.response.theme.apt.install".equals(intent.getAction())) {
            //安装成功
            identification = intent.getStringExtra("serverThemeID");
            state = 3;
        } else {
            identification = intent.getStringExtra("identification");
            // A 3 that arrives through the generic action is treated as progress, not as a
            // finished install.
            if (state == 3) {
                state = 0;
            }
        }

        // Example: with themeInfo.id 42 only the identification "DIY_THEME_42" matches; an empty
        // id or a missing themeInfo skips every branch.
        if (!StringUtils.isEmpty(identification) && detailActivity.themeInfo != null
                && identification.equals("DIY_THEME_" + detailActivity.themeInfo.id)) {
            if (state == 3) {
                //已安装
                detailActivity.topLayout.setVisibility(View.VISIBLE);
                detailActivity.bottomLayout.setVisibility(View.GONE);
                detailActivity.actionButton.setText(detailActivity.getString(R.string.common_button_apply));
                detailActivity.actionButton.setBackgroundResource(R.drawable.common_btn_orange_selector);
                detailActivity.isSubscribed = true;
                // Stops the indeterminate animation that the 100% branch below starts.
                if (detailActivity.animation != null)
                    detailActivity.animation.stop();
            } else if (state == 8) {
                //重置进度
                detailActivity.bottomLayout.setVisibility(View.VISIBLE);
                detailActivity.progressBar.setVisibility(View.VISIBLE);
                detailActivity.progressBar.reset();

                // The same TextView that shows percentages during progress is reset to "0%".
                detailActivity.nameText.setText("0%");
                detailActivity.progressBar.updateProgress(0);
            } else if (state == 0) {
                //安装进度
                detailActivity.topLayout.setVisibility(View.GONE);
                detailActivity.bottomLayout.setVisibility(View.VISIBLE);
                int progress = intent.getIntExtra("progress", 0);
                // Throttles updates: with startTime 0, a 40% broadcast at 1500 ms is dropped, a
                // 60% one at 2100 ms shows "60%", and 100% is shown at any time.
                if (System.currentTimeMillis() - detailActivity.startTime >= 2000L || progress == 100) {
                    String progressStr = progress + "%";
                    if (progress == 100) {
                        progressStr = detailActivity.getString(R.string.theme_shop_theme_installing);
                    }
                    detailActivity.nameText.setText(progressStr);
                    detailActivity.progressBar.updateProgress(progress);
                    if (progress == 100) {
                        detailActivity.progressBar.finishProgress();
                        detailActivity.progressBar.clearProgressDrawable();
                        // At 100% the bar switches to an animated indeterminate background, and
                        // the cast below needs that resource to be an AnimationDrawable.
                        detailActivity.progressBar.setBackgroundResource(R.drawable.theme_shop_v6_progressbar_indeterminate);
                        detailActivity.progressBar.updateProgress(progress);
                        detailActivity.animation = (AnimationDrawable) detailActivity.progressBar.getBackground();
                        // Stopping before starting restarts the animation from its first frame if
                        // it was already running.
                        detailActivity.animation.stop();
                        detailActivity.animation.start();
                    }
                }
            } else if (state == 7 || state == 1 || state == 2) {
                //安装失败等状态
                detailActivity.topLayout.setVisibility(View.VISIBLE);
                detailActivity.bottomLayout.setVisibility(View.GONE);
                detailActivity.actionButton.setText(detailActivity.getString(R.string.common_button_download));
                detailActivity.actionButton.setBackgroundDrawable(detailActivity.getResources().getDrawable(R.drawable.common_btn_orange_selector));
            }
        }
    }
}
