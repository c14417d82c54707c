package com.baidu.launcher.po;

/**
 * No attribute resources are declared, so no attr ID exists to reference.
 */
public final class R$attr {
}
