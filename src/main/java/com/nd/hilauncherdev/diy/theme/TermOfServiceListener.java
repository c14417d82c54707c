/*
 * Button listener for the terms dialog. It stores show_term_of_service as false in the private
 * "theme_diy" preferences, so later taps on the create cell skip the dialog. It then opens the
 * editor and records event "jr" under 16012102. The button index is not checked.
 */
package com.nd.hilauncherdev.diy.theme;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

final class TermOfServiceListener implements DialogInterface.OnClickListener {
    final DiyThemeListActivity activity;

    TermOfServiceListener(DiyThemeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // commit() writes synchronously, so the flag is saved before the editor starts.
        activity.context.getSharedPreferences("theme_diy", Context.MODE_PRIVATE)
                .edit().putBoolean("show_term_of_service", false).commit();
        activity.startActivity(new Intent(activity.context, DiyThemeActivity.class));
        activity.submitEvent(activity.context, 16012102, "jr");
    }
}
