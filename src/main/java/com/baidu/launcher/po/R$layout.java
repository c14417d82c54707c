package com.baidu.launcher.po;

/**
 * Type byte 0x03 marks layouts. Entries 0x0000 to 0x001b give 28 fields. Some descriptions repeat,
 * such as the grid item text on entries 0x05, 0x0a and 0x0c, yet each is its own layout. Layout
 * common_dialog_layout is 0x7f030000, while the view ID with the same name is 0x7f070003.
 */
public final class R$layout {
    /** 对话框(混合类型)
     */
    public static final int common_dialog_layout=0x7f030000;
    /** 对话框(混合类型)
     */
    public static final int common_dialog_layout_ex=0x7f030001;
    /** Diy聚合的主界面
     */
    public static final int diy_theme_activity=0x7f030002;
    /** Diy聚合的详情界面
     */
    public static final int diy_theme_detail_activity=0x7f030003;
    /** Diy聚合的介绍信息布局
     */
    public static final int diy_theme_detail_info=0x7f030004;
    /** Diy聚合主题网格子项布局文件
     */
    public static final int diy_theme_grid_item=0x7f030005;
    /** Diy图标预览单个图标布局文件
     */
    public static final int diy_theme_icon_preview_item=0x7f030006;
    /** Diy聚合图标选择界面
     */
    public static final int diy_theme_icons_select_view=0x7f030007;
    /** DIY聚合的主界面
     */
    public static final int diy_theme_list_activity=0x7f030008;
    /**
     * An entry without a description is still an ordinary layout ID of this type, 0x09.
     */
    public static final int diy_theme_preview=0x7f030009;
    /** Diy聚合主题网格子项布局文件
     */
    public static final int diy_theme_recommend_grid_item=0x7f03000a;
    public static final int diy_theme_result_activity=0x7f03000b;
    /** Diy聚合主题网格子项布局文件
     */
    public static final int diy_theme_select_grid_item=0x7f03000c;
    public static final int diy_theme_term_service_view=0x7f03000d;
    /** Diy聚合壁纸选择界面
     */
    public static final int diy_theme_wallpaper_select_view=0x7f03000e;
    /** 网络异常的页面，主要用于显示网络异常的图片
     */
    public static final int framework_viewfactory_err_info_view=0x7f03000f;
    /** 横向ViewPageTab每一项的布局
     */
    public static final int framework_viewpager_tab_title_item=0x7f030010;
    /** 壁纸一项专辑的布局
     */
    public static final int in_albumn_item=0x7f030011;
    /** 壁纸一项的布局
     */
    public static final int in_pic_item=0x7f030012;
    /**
     * in_picker, entry 0x13, carries no description but is a layout ID like its neighbours.
     */
    public static final int in_picker=0x7f030013;
    /** 分享弹出框的一项
     */
    public static final int shared_pop_item=0x7f030014;
    /** 分享弹出框
     */
    public static final int shared_pop_main=0x7f030015;
    /** 主题详情界面布局
     */
    public static final int theme_shop_v6_detail_activity_bottom=0x7f030016;
    /** 主题详情预览图布局
     */
    public static final int theme_shop_v6_detail_activity_preview=0x7f030017;
    /** 主题商店logo界面布局
     */
    public static final int theme_shop_v6_loading_style_mid=0x7f030018;
    /** 主题详情界面布局
     */
    public static final int theme_shop_v6_theme_detail_gallerypreview=0x7f030019;
    /** 预览图
     */
    public static final int theme_shop_v6_theme_detail_large_image_item=0x7f03001a;
    /** 异常处理界面
     */
    public static final int theme_shop_v6_theme_neterror_setting=0x7f03001b;
}
