/*
 * Shows the user's DIY themes in a grid whose first cell is always a "create new" entry.
 * loadThemes clears the adapter, adds an empty PageItem for that cell, and fetches the list on a
 * worker thread through LoadThemesRunnable. That runnable posts LoadThemesResultRunnable to
 * refreshHandler, which appends the fetched items. The refresh broadcast and a what == 0 message
 * on refreshHandler both re-run loadThemes. Tapping the first cell shows a terms dialog until it
 * has been accepted and otherwise opens DiyThemeActivity; any other cell opens
 * DiyThemeDetailActivity for that theme.
 */
package com.nd.hilauncherdev.diy.theme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.nd.android.pandahome2.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.android.dynamic.plugin.PluginActivity;
import com.nd.hilauncherdev.common.util.DensityUtils;
import com.nd.hilauncherdev.common.util.ThreadUtils;
import com.nd.hilauncherdev.framework.DialogUtils;
import com.nd.hilauncherdev.framework.view.titlebar.PageLayout;
import com.nd.hilauncherdev.diy.theme.model.PageItem;
import com.nd.hilauncherdev.theme.parse.EncodeTools;

import java.util.ArrayList;

public class DiyThemeListActivity extends PluginActivity implements AdapterView.OnItemClickListener {
    /**
     * Set to this in onCreate; the helper listeners, runnables and adapter read it from here.
     */
    Context context;
    private PageLayout titleBar;
    private GridView themeGrid;
    /**
     * Package-visible because LoadThemesResultRunnable appends fetched items to it directly.
     */
    ThemeListAdapter themeAdapter;
    DisplayImageOptions imageOptions;

    /**
     * Created during construction with the no-argument Handler constructor, so it runs on the
     * thread that builds the activity; the worker thread posts its results back through it.
     */
    Handler refreshHandler = new RefreshHandler(this);
    private BroadcastReceiver refreshReceiver = new RefreshReceiver(this);

    /**
     * Example: a 1080px-wide screen at density 3 gives 1080 - 96 = 984, divided by 3 gives 328,
     * times 1.647619 gives about 540.4, and the int cast truncates it to 540.
     */
    public static int computeItemHeight(Context context) {
        // Three columns with 32dp of spacing; item height keeps the preview aspect ratio
        return (int) ((DensityUtils.getScreenWidth(context) - DensityUtils.dipToPx(context, 32.0F)) / 3
                * 1.647619F);
    }

    /* package */
    final void loadThemes() {
        // The clear does not notify; the addItem call just below does, so the grid redraws once
        // with only the create cell before the fetch finishes.
        themeAdapter.clearItems();
        themeAdapter.addItem(new PageItem());

        // The network fetch runs off the UI thread; the results come back through refreshHandler.
        ThreadUtils.runInThread(new LoadThemesRunnable(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        titleBar = new PageLayout(this);
        setContentView(titleBar);
        View custom = getLayoutInflater().inflate(R.layout.diy_theme_list_activity, null);
        titleBar.setTitleAndContent(getResources().getString(R.string.diy_theme_my_works), custom);
        titleBar.setBackClickListener(new ExitClickListener(this));
        titleBar.showMenu();
        titleBar.resetMenuIcon();

        titleBar.setMenuClickListener(new IconManagerClickListener(this));

        // The DIY directory is ensured before anything in the list can reference files in it.
        ThemeFileUtils.ensureDiyDir();
        // Set up only when the loader is not initialised yet. The same guard appears in every
        // activity of this package.
        if (!ImageLoader.getInstance().isInited())
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        // Grid previews are cached in memory and on disk and decoded as RGB_565.
        imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).resetViewBeforeLoading().cacheOnDisc().resetViewBeforeLoading().cacheOnDisk(true).resetViewBeforeLoading().considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();

        themeGrid = (GridView) titleBar.findViewById(R.id.diy_theme_gridview);
        themeGrid.setOnItemClickListener(this);
        themeAdapter = new ThemeListAdapter(this, new ArrayList());
        themeGrid.setAdapter(themeAdapter);
        // Registered before the first load so a refresh broadcast sent during startup still
        // reloads; onDestroy unregisters it.
        context.registerReceiver(refreshReceiver, new IntentFilter("nd.panda.diytheme.list.refresh"));
        loadThemes();
        EncodeTools.doNothing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
        if (refreshHandler != null) {
            // Drops pending what == 0 refresh messages so loadThemes is not called after the
            // activity is destroyed.
            refreshHandler.removeMessages(0);
        }
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        if (position == 0) {
            // The flag defaults to true, so the dialog appears until TermOfServiceListener stores
            // false.
            if (context.getSharedPreferences("theme_diy", Context.MODE_PRIVATE).getBoolean("show_term_of_service", true)) {
                String agreement = getResources().getString(R.string.diy_theme_term_service_mid);
                View dialogView = View.inflate(context, R.layout.diy_theme_term_service_view, null);
                TextView textView = (TextView) dialogView.findViewById(R.id.terms_of_service);
                SpannableString spannableString = new SpannableString(agreement);
                // The clickable span covers the whole middle string, which is placed between the
                // two fixed parts below.
                spannableString.setSpan(new UserAgreementSpan(this), 0, agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(R.string.diy_theme_term_service_1);
                textView.setTextColor(Color.BLACK);
                textView.append(spannableString);
                textView.append(getResources().getString(R.string.diy_theme_term_service_2));
                // A transparent highlight stops the pressed span from drawing a coloured box.
                textView.setHighlightColor(Color.TRANSPARENT);
                // Without LinkMovementMethod the TextView would not pass taps on to the
                // ClickableSpan.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                // TermOfServiceListener, which records acceptance and opens the editor, is handed
                // to the dialog along with the "diy now" label.
                DialogUtils.createDialog(context, getResources().getString(R.string.diy_theme_title), "",
                        dialogView,
                        getResources().getString(R.string.diy_theme_diy_now), null,
                        new TermOfServiceListener(this)).show();
            } else {
                startActivity(new Intent(this, DiyThemeActivity.class));
            }
        } else {
            // getThemeItem returns null for positions at or past the end of the list, so no detail
            // screen opens then.
            PageItem themeItem = themeAdapter.getThemeItem(position);
            if (themeItem != null) {
                Intent intent = new Intent(context, DiyThemeDetailActivity.class);
                intent.putExtra("diyResId", themeItem.diyResId);
                intent.putExtra("diyThemeName", themeItem.title);
                startActivity(intent);
            }
        }
    }
}
