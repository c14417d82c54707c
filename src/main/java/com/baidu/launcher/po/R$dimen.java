package com.baidu.launcher.po;

/**
 * Type byte 0x06 marks dimensions. Entries 0x0000 to 0x0031 give 50 IDs. Each value is an ID to
 * resolve through Resources, not a size in pixels.
 */
public final class R$dimen {
    public static final int app_background_size=0x7f060003;
    public static final int app_icon_bigsize=0x7f060002;
    public static final int app_icon_size=0x7f060001;
    public static final int dialog_bottom_layout_height=0x7f06001f;
    /**
     * Each _40 variant has its own entry, 0x21 and 0x20, independent of the plain height entries
     * 0x1f and 0x1e.
     */
    public static final int dialog_bottom_layout_height_40=0x7f060021;
    public static final int dialog_top_layout_height=0x7f06001e;
    public static final int dialog_top_layout_height_40=0x7f060020;
    /**
     * The field name mirrors the resource name as declared, camel case included. A rename happens
     * in the resource, and this file is then regenerated.
     */
    public static final int dropDownVerticalOffset=0x7f060031;
    public static final int frame_viewpager_tab_selected_textsize=0x7f060006;
    public static final int frame_viewpager_tab_textsize=0x7f060005;
    public static final int launcher_menu_sys_settings_font_size=0x7f060023;
    public static final int launcher_menu_sys_settings_icon_size=0x7f060024;
    public static final int myfile_photo_height=0x7f060017;
    public static final int myfile_photo_width=0x7f060018;
    public static final int myphone_bottom_content=0x7f06000f;
    public static final int myphone_checkbox_height=0x7f06001a;
    public static final int myphone_common_tab_height=0x7f060014;
    public static final int myphone_info_view_image_size=0x7f06002c;
    public static final int myphone_info_view_margin_top=0x7f060022;
    public static final int myphone_item_icon=0x7f060010;
    public static final int myphone_item_little_text_size=0x7f060012;
    public static final int myphone_item_padding=0x7f060013;
    public static final int myphone_item_text_size=0x7f060011;
    public static final int myphone_margin_left=0x7f06000b;
    public static final int myphone_title_bottom_text_size=0x7f06001b;
    public static final int myphone_title_bottom_text_size1=0x7f06001c;
    public static final int myphone_title_line=0x7f06000c;
    public static final int myphone_title_line_margin_top=0x7f06000d;
    public static final int myphone_title_margin_top=0x7f06000a;
    public static final int myphone_title_text_size=0x7f060009;
    public static final int myphone_top_content=0x7f06000e;
    public static final int myphone_top_content1=0x7f060019;
    public static final int myphone_wallpaper_crop_scroll_height=0x7f060015;
    public static final int myphone_wallpaper_crop_scroll_width=0x7f060016;
    public static final int myphone_wp_crop_select_text_size=0x7f06001d;
    public static final int readme_viewpager_tab_textsize=0x7f060007;
    public static final int scene_preview_item_height=0x7f060028;
    public static final int scene_preview_item_width=0x7f060027;
    public static final int scene_topmenu_height=0x7f060025;
    public static final int scene_topmenu_item_space=0x7f060026;
    public static final int setting_category_title_size=0x7f060029;
    public static final int setting_summary_size=0x7f06002b;
    public static final int setting_title_size=0x7f06002a;
    public static final int text_size=0x7f060004;
    public static final int theme_shop_v6_recomment_new_topbar_height=0x7f06002d;
    public static final int theme_shop_v6_recomment_taghot_img_margin_8=0x7f06002e;
    public static final int theme_shop_v6_recomment_taghot_text_size=0x7f06002f;
    /**
     * This is index 0 of the dimen type, 0x7f060000. No field holds 0, which Android treats as no
     * resource.
     */
    public static final int title_texture_width=0x7f060000;
    public static final int view_tab_text_size=0x7f060030;
    public static final int viewpager_tab_more_item=0x7f060008;
}
