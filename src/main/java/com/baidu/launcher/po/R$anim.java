package com.baidu.launcher.po;

/**
 * Type byte 0x04 marks animations; shared_fade_in is entry 0 and shared_fade_out entry 1.
 */
public final class R$anim {
    /** 淡入淡出-入
     */
    public static final int shared_fade_in=0x7f040000;
    /** 淡入淡出-出
     */
    public static final int shared_fade_out=0x7f040001;
}
