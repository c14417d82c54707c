/*
 * Read-only view of a shop theme through three getters; nothing in the class sets its fields, so
 * they stay at 0 and null unless set from outside.
 */
package com.nd.hilauncherdev.diy.theme.model;

/**
 * A shop theme shown on the result screen; type 2 is a series.
 */
public final class ThemeItem {
    private int type;
    private String id;
    private String thumbnailUrl;

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
