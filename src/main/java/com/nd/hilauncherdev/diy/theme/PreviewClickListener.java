/*
 * Opens ScrollPreviewImgActivity full screen on the two local preview files of the theme being
 * edited. The start index comes from the clicked view. Both paths are built from
 * ThemeFileUtils.DIY_THEME_DIR plus the editor's themeId, and the intent marks them as local
 * files.
 */
package com.nd.hilauncherdev.diy.theme;

import android.content.Intent;
import android.view.View;

import com.nd.android.pandahome2.R;

import java.util.ArrayList;

/* package */
final class PreviewClickListener implements View.OnClickListener {
    final DiyThemeActivity activity;

    PreviewClickListener(DiyThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View clickedView) {
        // The next arrow opens the second preview (index 1). Any other view, the previous arrow
        // included, opens the first.
        int i = 0;
        if (R.id.diy_theme_scroll_prev != clickedView.getId()
                && R.id.diy_theme_scroll_next == clickedView.getId())
            i = 1;

        ArrayList<String> paths = new ArrayList<String>();

        // Example: with themeId "abc" the paths are DIY_THEME_DIR + "abc/mobo_preview0.b" and
        // DIY_THEME_DIR + "abc/mobo_preview1.b".
        String localDir = ThemeFileUtils.DIY_THEME_DIR + activity.themeId + "/";
        paths.add(localDir + "mobo_preview0.b");
        paths.add(localDir + "mobo_preview1.b");

        Intent intent = new Intent(activity.context, ScrollPreviewImgActivity.class);
        //把图片的URL集合传递给ScrollPreviewImgActivity来显示
        intent.putStringArrayListExtra("imageUrlList", paths);
        // The key keeps the spelling "curImagePostion" because ScrollPreviewImgActivity reads
        // exactly that key.
        intent.putExtra("curImagePostion", i);
        // Tells the viewer the entries are file paths, not network URLs.
        intent.putExtra("isLocalPic", true);
        activity.context.startActivity(intent);
    }

}
