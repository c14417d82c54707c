/*
 * Clickable span for the terms text in the list screen's dialog: a tap opens a user-agreement
 * activity in another package by explicit component in a new task, and the text is drawn
 * underlined in the fixed colour #00bcd5.
 */
package com.nd.hilauncherdev.diy.theme;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class UserAgreementSpan extends ClickableSpan {
    final DiyThemeListActivity activity;
    UserAgreementSpan(DiyThemeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        Intent intent = new Intent();
        intent.setClassName("com.bd.android.mobolauncher", "com.nd.hilauncherdev.launcher.readme.UserAgreementActivity");
        // FLAG_ACTIVITY_NEW_TASK starts the activity in a new task instead of the activity's own
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // The base call applies the default link styling first, and the colour and underline then
        // override it.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#00bcd5"));
        ds.setUnderlineText(true);
    }
}
