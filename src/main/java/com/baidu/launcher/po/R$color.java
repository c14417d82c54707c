package com.baidu.launcher.po;

/**
 * IDs follow the Android 0xPPTTEEEE layout: package byte 0x7f, type byte 0x05 for colors, then a
 * 16-bit entry index. Entries here run from 0x0000 to 0x0042, which is 67 fields. Fields are
 * sorted by name, not by index.
 */
public final class R$color {
    /**
     * These are static final int constants, so javac copies the numbers into every class that
     * reads them. When the resources change, all referencing code must be recompiled, or it keeps
     * stale IDs.
     */
    public static final int app_choose_btn_color=0x7f05003c;
    public static final int appwidget_error_color=0x7f050004;
    public static final int black=0x7f05000d;
    public static final int bubble_dark_background=0x7f050002;
    public static final int cblackTransparent=0x7f050018;
    public static final int common_btn_text_color=0x7f050024;
    public static final int common_dialog_r_btn_text_color_selector=0x7f05003d;
    public static final int common_dialog_text_color_selector=0x7f05003e;
    public static final int common_header_title_color=0x7f050028;
    public static final int common_little_text_color=0x7f050022;
    public static final int common_remind_gray=0x7f050025;
    public static final int common_remind_gray_bg=0x7f050026;
    public static final int common_remind_orange=0x7f050027;
    public static final int common_text_color=0x7f050021;
    public static final int common_title_little_text_color=0x7f050023;
    public static final int croci_color=0x7f05001e;
    public static final int delete_color_filter=0x7f050003;
    public static final int dialog_content_color=0x7f05002a;
    public static final int dialog_title_color=0x7f050029;
    public static final int filter_item_text_color=0x7f05003f;
    public static final int filter_item_text_normal=0x7f050032;
    public static final int filter_item_text_selected=0x7f050033;
    public static final int gesture_color=0x7f050006;
    public static final int grid_dark_background=0x7f050001;
    public static final int in_font_bolder_color_selector=0x7f050040;
    public static final int in_input_txt_color=0x7f05003b;
    public static final int input_red=0x7f05000f;
    public static final int login_text_color=0x7f050041;
    public static final int myphone_bottom_black_bg_text_color=0x7f05001a;
    public static final int myphone_bottom_blue_bg_text_color=0x7f05001b;
    public static final int myphone_common_bg_color=0x7f050014;
    public static final int myphone_common_dialog_text_color=0x7f050017;
    public static final int myphone_common_little_text_color=0x7f050016;
    public static final int myphone_common_text_color=0x7f050015;
    public static final int myphone_common_title_color=0x7f050012;
    public static final int myphone_common_title_color1=0x7f050013;
    public static final int myphone_item_little_text_color=0x7f050011;
    public static final int myphone_item_text_color=0x7f050010;
    public static final int notification_background_color=0x7f05001c;
    public static final int notification_text_color=0x7f05001d;
    public static final int paster_bg=0x7f050034;
    public static final int paster_category_color=0x7f050042;
    public static final int pz_guide_text_color=0x7f05001f;
    public static final int search_text_color=0x7f050035;
    public static final int searchbox_title_text_color=0x7f050019;
    public static final int snag_callout_color=0x7f050005;
    public static final int solid_blue=0x7f05000a;
    public static final int solid_green=0x7f05000b;
    public static final int solid_red=0x7f050009;
    public static final int solid_yellow=0x7f05000c;
    public static final int theme_relative=0x7f050020;
    public static final int title_desc_color=0x7f05002e;
    public static final int title_main_color=0x7f05002c;
    public static final int title_main_color_light=0x7f05002b;
    public static final int title_red_color=0x7f050030;
    public static final int title_red_color_dark=0x7f050031;
    public static final int title_sub_color=0x7f05002d;
    public static final int title_yellow_color=0x7f05002f;
    public static final int toolbar_transparent_black_bg=0x7f050039;
    public static final int toolbar_transparent_black_selected_bg=0x7f05003a;
    public static final int topic_selected=0x7f050038;
    /**
     * The name transparent also belongs to a separate drawable, 0x7f0200ae. The two IDs are not
     * interchangeable.
     */
    public static final int transparent=0x7f050008;
    public static final int uncertain_gesture_color=0x7f050007;
    public static final int view_tab_normal=0x7f050037;
    public static final int view_tab_selected=0x7f050036;
    /**
     * The name white also exists as a drawable, 0x7f0200b1. Only the type byte tells the two
     * apart, so pass each one to the lookup for its own type.
     */
    public static final int white=0x7f05000e;
    /**
     * This is entry 0 of the color type. 0x7f050000 is 2131034112 as a Java int, and it is
     * positive because the top byte is below 0x80.
     */
    public static final int window_background=0x7f050000;
}
