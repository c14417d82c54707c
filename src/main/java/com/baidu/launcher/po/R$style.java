package com.baidu.launcher.po;

/**
 * Type byte 0x09 marks styles. Fields keep declaration order, so SharedAnimation, 0x05, comes
 * before commentRatingBarSmaller, 0x04.
 */
public final class R$style {
    /** 全屏主题
     */
    public static final int Fullscreen=0x7f090000;
    /** 自定义对话框
     */
    public static final int Theme_CustomDialog=0x7f090001;
    /** 对话框主题
     */
    public static final int Dialog=0x7f090002;
    /** 自定义窗口标题字体
     */
    public static final int CustomWindowTitleText=0x7f090003;
    /** 分享动画
     */
    public static final int SharedAnimation=0x7f090005;
    public static final int commentRatingBarSmaller=0x7f090004;
    public static final int AppBaseTheme=0x7f090006;
}
