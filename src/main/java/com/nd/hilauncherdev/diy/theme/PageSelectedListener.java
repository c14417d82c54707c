/*
 * Keeps the page indicator in step with the preview gallery's selected item.
 */
package com.nd.hilauncherdev.diy.theme;

import android.view.View;
import android.widget.AdapterView;

final class PageSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {

    final DiyThemeDetailActivity act;

    PageSelectedListener(DiyThemeDetailActivity diythemedetailactivity) {
        act = diythemedetailactivity;
    }

    @Override
    public final void onItemSelected(AdapterView adapterview, View view, int position, long id)
    {
        //忽略越界的位置
        if(position<0 || position>act.previewCount-1){
            // The valid range is 0 to previewCount−1. For example, with previewCount 3, position 3
            // is dropped.
            return ;
        }

        // The indicator is updated only on a real change, so reselecting the same page does
        // nothing.
        if (act.selectedPage != position) {
            act.selectedPage = position;
            act.pageControl.setCurrentPage(position);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterview) {
    }
}
