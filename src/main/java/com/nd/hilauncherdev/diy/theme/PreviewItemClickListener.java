/*
 * Handles taps on the preview gallery. It opens ScrollPreviewImgActivity with the theme's full
 * preview URL list and the tapped index, so the viewer can show every image.
 */
package com.nd.hilauncherdev.diy.theme;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

final class PreviewItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final DiyThemeDetailActivity act;

    PreviewItemClickListener(DiyThemeDetailActivity diythemedetailactivity) {
        act = diythemedetailactivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int position, long id) {
        // Does nothing until theme detail has loaded. Opens the full-screen preview starting at
        // the tapped position.
        if (act.themeInfo != null) {
            ArrayList arraylist = act.themeInfo.previewUrls;
            Intent intent = new Intent(act.context, ScrollPreviewImgActivity.class);
            intent.putStringArrayListExtra("imageUrlList", arraylist);
            // Intent extras are matched by exact key string, so this key must keep its current
            // spelling on both sides.
            intent.putExtra("curImagePostion", position);
            act.context.startActivity(intent);
        }
    }
}
