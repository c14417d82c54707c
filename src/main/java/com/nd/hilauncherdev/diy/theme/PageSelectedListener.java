package com.nd.hilauncherdev.diy.theme;

import android.view.View;
import android.widget.AdapterView;

final class PageSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {

    final DiyThemeDetailActivity act;

    PageSelectedListener(DiyThemeDetailActivity diythemedetailactivity) {
        act = diythemedetailactivity;
    }

    @Override
    public final void onItemSelected(AdapterView adapterview, View view, int i, long l)
    {
        //忽略越界的位置
        if(i<0 || i>act.itemWidth-1){
            return ;
        }

        if (act.itemHeight != i) {
            act.itemHeight = i;
            act.pageControl.setCurrentPage(i);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterview) {
    }
}
