package com.baidu.launcher.po;

/**
 * Type byte 0x02 marks drawables. Entries run from 0x0000 to 0x00b6, which is 183 fields. The
 * smallest ID, 0x7f020000, is 2130837504 as an int, and the largest is 2130837686.
 */
public final class R$drawable {
    /**
     * Indices do not follow alphabetical order. This entry is 0x00 while red is 0xa7 and common_bg
     * is 0xb5. An ID must never be derived from another one by position or offset.
     */
    public static final int app_choose_bottom_background=0x7f020000;
    public static final int app_choose_btn=0x7f020001;
    public static final int app_choose_btn_normal=0x7f020002;
    public static final int app_choose_btn_pressed=0x7f020003;
    public static final int app_choose_l_btn=0x7f020004;
    public static final int app_choose_l_btn_disable=0x7f020005;
    public static final int app_choose_l_btn_ex=0x7f020006;
    public static final int app_choose_l_btn_normal=0x7f020007;
    public static final int app_choose_l_btn_pressed=0x7f020008;
    public static final int app_choose_r_btn=0x7f020009;
    public static final int app_choose_r_btn_ex=0x7f02000a;
    public static final int app_choose_r_btn_normal=0x7f02000b;
    public static final int app_choose_r_btn_pressed=0x7f02000c;
    public static final int app_choose_top_background=0x7f02000d;
    public static final int app_choose_top_background_new=0x7f02000e;
    public static final int app_choose_vertical_line=0x7f02000f;
    public static final int app_running_close_btn_bg=0x7f020010;
    public static final int bar=0x7f020011;
    /**
     * blackTransparent is a drawable entry, 0xb0. The color cblackTransparent, 0x7f050018, is a
     * different resource with a different name.
     */
    public static final int blackTransparent=0x7f0200b0;
    public static final int blue=0x7f0200a8;
    public static final int checkbox_checked=0x7f020012;
    public static final int checkbox_unchecked=0x7f020013;
    public static final int common_back=0x7f020014;
    public static final int common_bg=0x7f0200b5;
    /**
     * The blue button names each take their own consecutive entry: common_btn_blue 0x15, _pressed
     * 0x16, _selector 0x17. Swapping one for another in code selects a different resource.
     */
    public static final int common_btn_blue=0x7f020015;
    public static final int common_btn_blue_pressed=0x7f020016;
    public static final int common_btn_blue_selector=0x7f020017;
    public static final int common_btn_cancel_normal=0x7f020018;
    public static final int common_btn_cancel_pressed=0x7f020019;
    public static final int common_btn_cancel_selector=0x7f02001a;
    public static final int common_btn_disable=0x7f02001b;
    public static final int common_btn_icon_back=0x7f02001c;
    public static final int common_btn_icon_delete=0x7f02001d;
    public static final int common_btn_layout_bg=0x7f02001e;
    public static final int common_btn_login_normal=0x7f02001f;
    public static final int common_btn_login_pressed=0x7f020020;
    public static final int common_btn_login_selector=0x7f020021;
    public static final int common_btn_orange=0x7f020022;
    public static final int common_btn_orange_pressed=0x7f020023;
    public static final int common_btn_orange_selector=0x7f020024;
    public static final int common_btn_red=0x7f020025;
    public static final int common_btn_red_pressed=0x7f020026;
    public static final int common_btn_red_selector=0x7f020027;
    public static final int common_btn_search_selector=0x7f020028;
    public static final int common_btn_white=0x7f020029;
    public static final int common_checkbox_bg=0x7f02002a;
    public static final int common_checkbox_bg_pressed=0x7f02002b;
    public static final int common_checkbox_bg_selector=0x7f02002c;
    public static final int common_checkbox_checked=0x7f02002d;
    public static final int common_checkbox_selector=0x7f02002e;
    public static final int common_checkbox_uncheck=0x7f02002f;
    public static final int common_dialog_background_ex=0x7f020030;
    public static final int common_dialog_btn_left_normal=0x7f020031;
    public static final int common_dialog_btn_left_pressed=0x7f020032;
    public static final int common_dialog_btn_right_normal=0x7f020033;
    public static final int common_dialog_btn_right_pressed=0x7f020034;
    public static final int common_header_back_normal=0x7f020035;
    public static final int common_header_back_pressed=0x7f020036;
    public static final int common_menu=0x7f020037;
    public static final int common_menu_bg=0x7f020038;
    public static final int common_menu_pressed=0x7f020039;
    public static final int common_menu_selector=0x7f02003a;
    public static final int common_menu_seperator_line=0x7f02003b;
    public static final int common_setting=0x7f02003c;
    public static final int common_setting_normal=0x7f02003d;
    public static final int common_setting_pressed=0x7f02003e;
    public static final int common_sort_menu=0x7f02003f;
    public static final int common_sort_menu_normal=0x7f020040;
    public static final int common_sort_menu_pressed=0x7f020041;
    public static final int common_title_bg=0x7f020042;
    public static final int common_title_btn_search_normal=0x7f020043;
    public static final int common_title_btn_search_pressed=0x7f020044;
    public static final int common_title_repeat_bg=0x7f020045;
    public static final int common_title_second_bg=0x7f020046;
    public static final int darkgray=0x7f0200b4;
    public static final int diy_now=0x7f020047;
    public static final int diy_theme_local_wp=0x7f020048;
    public static final int diy_theme_no_preview=0x7f020049;
    public static final int diy_theme_online_icon=0x7f02004a;
    public static final int diy_theme_online_wp=0x7f02004b;
    public static final int diy_theme_step_selected=0x7f02004c;
    public static final int drawer_tab_bar_background=0x7f02004d;
    public static final int drawer_tab_selected_background=0x7f02004e;
    public static final int frame_viewfacotry_net_break_img=0x7f02004f;
    public static final int frame_viewpager_tab_popup_bg=0x7f020050;
    public static final int framwork_viewfactory_load_data_img=0x7f020051;
    public static final int gray_drawable=0x7f0200b3;
    public static final int green=0x7f0200a9;
    public static final int hlines=0x7f020052;
    public static final int home_light_hl=0x7f020053;
    public static final int in_button_launch_camera=0x7f020054;
    public static final int in_font_input_bg=0x7f020055;
    public static final int in_font_input_bg_normal=0x7f020056;
    public static final int in_font_input_bg_selected=0x7f020057;
    public static final int in_pic_item_selected=0x7f020058;
    public static final int in_pic_more_collapse=0x7f020059;
    public static final int in_pic_more_expanded=0x7f02005a;
    public static final int in_pic_more_selector=0x7f02005b;
    public static final int in_save_checked=0x7f02005c;
    public static final int in_save_collect_btn_normal=0x7f02005d;
    public static final int in_save_collect_btn_pressed=0x7f02005e;
    public static final int launcher_light_line=0x7f02005f;
    public static final int launcher_light_normal=0x7f020060;
    public static final int launcher_light_selected=0x7f020061;
    public static final int launcher_loading_small=0x7f020062;
    public static final int launcher_search_du_default_bg=0x7f020063;
    public static final int lines=0x7f020064;
    public static final int local_icon_entrance_normal=0x7f020065;
    public static final int local_icon_entrance_pressed=0x7f020066;
    public static final int local_icon_entrance_selector=0x7f020067;
    public static final int logo_copy=0x7f020068;
    public static final int logo_mini=0x7f020069;
    /**
     * Despite the _color suffix, this field is in the drawable type, 0x7f0200af. It must be loaded
     * as a drawable, not through a color lookup.
     */
    public static final int myphone_bg_color=0x7f0200af;
    public static final int myphone_click_item_blue=0x7f02006a;
    public static final int myphone_click_item_white_blue=0x7f02006b;
    public static final int myphone_common_split=0x7f02006c;
    public static final int myphone_common_tab_more=0x7f02006d;
    public static final int myphone_radiobtn_selected=0x7f02006e;
    public static final int myphone_radiobtn_unselected=0x7f02006f;
    public static final int myphone_tv_press_blue=0x7f020070;
    public static final int myphone_ver_split_line=0x7f020071;
    public static final int myphone_white_blue=0x7f020072;
    public static final int new_common_back=0x7f020073;
    public static final int overseas_battery=0x7f020074;
    public static final int overseas_shortcut=0x7f020075;
    public static final int panda_box_more_icon_normal=0x7f020076;
    public static final int panda_box_quick_search_icon=0x7f020077;
    public static final int panda_box_tab_all_apps_icon=0x7f020078;
    public static final int pandahome_style_icon_tray_expand=0x7f020079;
    public static final int pandahome_style_icon_tray_expand_pressed=0x7f02007a;
    /**
     * red, blue, green and yellow hold entries 0xa7 to 0xaa. They are separate from the solid_
     * color entries 0x09 to 0x0c in R$color.
     */
    public static final int red=0x7f0200a7;
    public static final int screen_background_black=0x7f0200ab;
    public static final int screen_choose_app_lightbar_normal=0x7f02007b;
    public static final int screen_choose_app_lightbar_selected=0x7f02007c;
    public static final int silver=0x7f0200b2;
    public static final int spinner_item_middle_bg=0x7f0200b6;
    public static final int tab_bg=0x7f02007d;
    public static final int tab_bottom=0x7f02007e;
    public static final int tab_scroll_tip=0x7f02007f;
    public static final int tab_selected_bg=0x7f020080;
    public static final int tab_split=0x7f020081;
    public static final int theme_detail_btn_delete_normal=0x7f020082;
    public static final int theme_detail_btn_delete_pressed=0x7f020083;
    public static final int theme_detail_btn_delete_selector=0x7f020084;
    public static final int theme_series_mask=0x7f020085;
    public static final int theme_shop_comment_edit_bg=0x7f020086;
    public static final int theme_shop_v6_detail_btn_share_normal=0x7f020087;
    public static final int theme_shop_v6_detail_btn_share_pressed=0x7f020088;
    public static final int theme_shop_v6_detail_btn_share_selector=0x7f020089;
    public static final int theme_shop_v6_detail_collect_btn_normal=0x7f02008a;
    public static final int theme_shop_v6_detail_collect_btn_pressed=0x7f02008b;
    public static final int theme_shop_v6_detail_collect_selector=0x7f02008c;
    /**
     * The progress_empty and progress_full drawables are separate entries, 0x8d and 0x8e.
     */
    public static final int theme_shop_v6_detail_progress_empty=0x7f02008d;
    public static final int theme_shop_v6_detail_progress_full=0x7f02008e;
    public static final int theme_shop_v6_grid_item_line=0x7f02008f;
    public static final int theme_shop_v6_list_pre_image_bg_2=0x7f020090;
    public static final int theme_shop_v6_loading_bj_mid=0x7f020091;
    public static final int theme_shop_v6_loading_mid=0x7f020092;
    public static final int theme_shop_v6_loading_mid_ani=0x7f020093;
    public static final int theme_shop_v6_manage_downtask_title_bg=0x7f020094;
    /**
     * This entry, 0x95, differs from the theme_shop_v6_theme_progressbar_indeterminate1 to 3
     * entries at 0xa1 to 0xa3. The names are close but they are four distinct resources.
     */
    public static final int theme_shop_v6_progressbar_indeterminate=0x7f020095;
    public static final int theme_shop_v6_tagtip_more_cyan=0x7f020096;
    /**
     * The plain, _1 and _2 rating drawables are entries 0x97, 0x98 and 0x99.
     */
    public static final int theme_shop_v6_theme_detail_comment_rating_smaller=0x7f020097;
    public static final int theme_shop_v6_theme_detail_comment_rating_smaller_1=0x7f020098;
    public static final int theme_shop_v6_theme_detail_comment_rating_smaller_2=0x7f020099;
    public static final int theme_shop_v6_theme_downloadbtn_blue_selector=0x7f02009a;
    public static final int theme_shop_v6_theme_downloadbtn_normal_blue_bg=0x7f02009b;
    public static final int theme_shop_v6_theme_downloadbtn_normal_yellow_bg=0x7f02009c;
    public static final int theme_shop_v6_theme_downloadbtn_press_blue_bg=0x7f02009d;
    public static final int theme_shop_v6_theme_downloadbtn_press_yellow_bg=0x7f02009e;
    public static final int theme_shop_v6_theme_downloadbtn_yellow_selector=0x7f02009f;
    public static final int theme_shop_v6_theme_list_btn_down=0x7f0200a0;
    public static final int theme_shop_v6_theme_progressbar_indeterminate1=0x7f0200a1;
    public static final int theme_shop_v6_theme_progressbar_indeterminate2=0x7f0200a2;
    public static final int theme_shop_v6_theme_progressbar_indeterminate3=0x7f0200a3;
    /**
     * translucent_background 0xac, transparent_background 0xad and transparent 0xae are three
     * distinct entries, despite the similar names.
     */
    public static final int translucent_background=0x7f0200ac;
    public static final int transparent=0x7f0200ae;
    public static final int transparent_background=0x7f0200ad;
    public static final int v7_common_header_bg=0x7f0200a4;
    public static final int wallpaper_loading=0x7f0200a5;
    /**
     * This is drawable white, 0x7f0200b1, not color white, 0x7f05000e.
     */
    public static final int white=0x7f0200b1;
    public static final int widget_weather_preview_4x2=0x7f0200a6;
    public static final int yellow=0x7f0200aa;
}
