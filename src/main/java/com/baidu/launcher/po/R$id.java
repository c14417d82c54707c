package com.baidu.launcher.po;

/**
 * Type byte 0x07 marks view IDs. Entries run from 0x0000 to 0x0063, which is 100 fields. A name
 * gets one ID no matter how many layouts declare it. findViewById returns the first match in the
 * searched hierarchy, so generic names here resolve by hierarchy, not by layout.
 */
public final class R$id {
    /**
     * The spelling albumn is part of the resource name and must be used as it stands.
     */
    public static final int albumn_list=0x7f07004e;
    public static final int bottomLayout=0x7f070020;
    public static final int btn_apply=0x7f070037;
    public static final int btn_new=0x7f070038;
    public static final int cb_recommend=0x7f070034;
    public static final int common_dialog_bottom_layout=0x7f07000a;
    public static final int common_dialog_content=0x7f070008;
    public static final int common_dialog_content_layout=0x7f070007;
    public static final int common_dialog_custom_view_layout=0x7f070009;
    public static final int common_dialog_layout=0x7f070003;
    public static final int common_dialog_left_button=0x7f07000c;
    public static final int common_dialog_right_button=0x7f07000b;
    public static final int common_dialog_top_icon=0x7f070005;
    public static final int common_dialog_top_layout=0x7f070004;
    public static final int common_dialog_top_title=0x7f070006;
    public static final int common_view_holder=0x7f070000;
    public static final int content_main=0x7f07004b;
    public static final int create=0x7f07001d;
    public static final int del_btn=0x7f070057;
    public static final int detailScrollView=0x7f07001f;
    public static final int diy_author=0x7f070032;
    public static final int diy_bottom=0x7f070018;
    public static final int diy_desc=0x7f070031;
    public static final int diy_name=0x7f070030;
    public static final int diy_step=0x7f07000d;
    public static final int diy_theme_gridview=0x7f07002e;
    public static final int downloadProgressLayout=0x7f07005a;
    public static final int download_btn_layout=0x7f070056;
    public static final int downloading_progressBar=0x7f07005b;
    public static final int frame_viewpager_tab_title_item_text=0x7f070042;
    public static final int framework_viewfactory_err_btn=0x7f070041;
    public static final int framework_viewfactory_err_img=0x7f07003f;
    public static final int framework_viewfactory_err_textview=0x7f070040;
    public static final int framework_viewfactory_refresh_btn=0x7f070063;
    /**
     * icon, image and title are generic names. Any layout declaring them shares the same ID, so a
     * lookup from a parent that holds several such views returns only the first.
     */
    public static final int icon=0x7f07003b;
    public static final int icon_gridview=0x7f07002d;
    public static final int icon_preview_gridview=0x7f070014;
    public static final int icons_select_view=0x7f07001a;
    public static final int image=0x7f070043;
    public static final int imgSeries=0x7f070036;
    public static final int imgTheme=0x7f070035;
    public static final int in_filter_item_id=0x7f070002;
    public static final int largePreImg=0x7f070062;
    public static final int login=0x7f070033;
    public static final int myView=0x7f070061;
    public static final int neterror_layout=0x7f07001e;
    public static final int next=0x7f07001c;
    public static final int no_preview_hint=0x7f070012;
    public static final int nodata_view=0x7f07002c;
    public static final int pageControl=0x7f07005e;
    public static final int preview=0x7f07002f;
    public static final int preview_layout=0x7f070011;
    public static final int previous=0x7f07001b;
    public static final int progressSize=0x7f07005c;
    public static final int progress_small_title=0x7f070060;
    public static final int ratingBarLayout=0x7f070025;
    public static final int recommend_panel=0x7f070039;
    public static final int recommend_theme_gridview=0x7f07003a;
    public static final int selected=0x7f07003c;
    public static final int selected_hint=0x7f070046;
    public static final int share_btn=0x7f070059;
    public static final int shared_cancel=0x7f070052;
    public static final int shared_container=0x7f070055;
    public static final int shared_item=0x7f07004f;
    public static final int shared_item_icon=0x7f070050;
    public static final int shared_item_txt=0x7f070051;
    public static final int shared_lightbar=0x7f070054;
    public static final int shared_lightbar_layout=0x7f070053;
    public static final int system_switcher_holder=0x7f070001;
    public static final int terms_of_service=0x7f07003d;
    public static final int themePreviewLayout=0x7f070022;
    public static final int theme_detail_info_layout=0x7f070021;
    public static final int theme_detail_title=0x7f070024;
    public static final int theme_item=0x7f070029;
    public static final int theme_name=0x7f07002b;
    public static final int theme_preview=0x7f07002a;
    /**
     * theme_preview 0x2a, theme_preview1 0x16 and theme_preview2 0x17 are three distinct view IDs.
     */
    public static final int theme_preview1=0x7f070016;
    public static final int theme_preview2=0x7f070017;
    public static final int theme_preview_layout=0x7f070015;
    public static final int theme_shop_theme_detail_author=0x7f070028;
    public static final int theme_shop_theme_detail_author_layout=0x7f070027;
    public static final int theme_shop_theme_detail_image_large=0x7f07005d;
    public static final int theme_shop_theme_detail_size=0x7f070026;
    public static final int title=0x7f070044;
    public static final int title_num=0x7f070045;
    public static final int top_layer=0x7f070047;
    public static final int top_panel=0x7f070048;
    /**
     * The top_pannel_ prefix is spelled with a double n, unlike top_panel at 0x48. Both spellings
     * are separate names.
     */
    public static final int top_pannel_allpics=0x7f07004a;
    public static final int top_pannel_cancel=0x7f070049;
    public static final int top_pannel_next=0x7f07004d;
    public static final int top_pannel_next_bg=0x7f07004c;
    public static final int tv_detail=0x7f070023;
    public static final int tv_diy_icon=0x7f07000f;
    public static final int tv_diy_preview=0x7f070010;
    public static final int tv_diy_wallpaper=0x7f07000e;
    public static final int tv_download=0x7f070058;
    public static final int wait_layout=0x7f07005f;
    public static final int wallpaper_gridview=0x7f07003e;
    public static final int wallpaper_preview=0x7f070013;
    public static final int wallpaper_select_view=0x7f070019;
}
