/*
 * Plain data holder with public fields and no logic; each field is read and written directly by
 * other code.
 */
package com.nd.hilauncherdev.diy.theme.model;

import java.util.ArrayList;

/**
 * One DIY theme as the theme server describes it. Fields the server does not send keep their
 * defaults.
 */
public final class DiyThemeDetail {
    /**
     * Numeric id, separate from the text themeKey.
     */
    public int id;
    public String name;
    public String star;
    public String author;
    /** Bytes, as text */
    public String size;
    public String uploadTime;
    public String description;
    public String downloadUrl;
    /** The theme's id in the launcher, by which it is applied */
    public String themeKey;
    public int checkStatus;
    public String checkDesc;
    /**
     * Starts as an empty raw list, so callers can iterate it before any preview URLs are added.
     */
    public ArrayList previewUrls = new ArrayList();
    /** 1 while the theme is in use */
    public int state;
    /** 1 paid, 2 free for a limited time, else free */
    public int feeType;
    public String useStep;
}
