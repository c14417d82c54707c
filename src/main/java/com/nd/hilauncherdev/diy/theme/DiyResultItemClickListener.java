/*
 * Handles taps on the result screen's recommendation grid. It looks up the tapped ThemeItem in the
 * activity's adapter and opens a shop detail activity by class name, choosing the series page or
 * the single-theme page by the item's type.
 */
package com.nd.hilauncherdev.diy.theme;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.nd.hilauncherdev.diy.theme.model.ThemeItem;

final class DiyResultItemClickListener implements AdapterView.OnItemClickListener {
    final DiyThemeResultActivity activity;

    DiyResultItemClickListener(DiyThemeResultActivity result) {
        activity = result;
    }

    @Override
    public final void onItemClick(AdapterView<?> arg, View view, int pos, long id) {
        ThemeItem entry = activity.themeAdapter.getEntry(pos);
        // getEntry returns null for a position at or past getCount, which is capped at three, so
        // such taps do nothing.
        if (entry != null) {
            // Type 2 marks a series, and its id is sent under seriesId; every other type goes to
            // the theme page with its id under themeid.
            if (2 == entry.getType()) {
                Intent intent = new Intent().setClassName(activity.context,
                        "com.nd.hilauncherdev.shop.shop6.themeseries.ThemeShopV6SeriesDetailActivity");
                intent.putExtra("seriesId", entry.getId());
                activity.startActivity(intent);
            } else { // default not series
                Intent intent = new Intent().setClassName(activity.context,
                        "com.nd.hilauncherdev.shop.shop6.themedetail.ThemeShopV6DetailActivity");
                intent.putExtra("themeid", entry.getId());
                activity.startActivity(intent);
            }
        }
    }

}
