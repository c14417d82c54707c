/*
 * A plain Dialog subclass that passes the context and theme style resource to the platform
 * constructor.
 */
package com.nd.hilauncherdev.framework.view.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog that DialogBuilder fills.
 */
public final class CommonDialog extends Dialog {

    public CommonDialog(Context context, int style) {
        super(context, style);
    }
}
