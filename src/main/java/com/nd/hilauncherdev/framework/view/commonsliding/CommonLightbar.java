/*
 * A LinearLayout base class that keeps the Context it was built with and a selected index,
 * starting at 0, for subclasses to read and change.
 */
package com.nd.hilauncherdev.framework.view.commonsliding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CommonLightbar extends LinearLayout {
    protected Context context;
    protected int selectedIndex = 0;

    public CommonLightbar(Context context) {
        super(context);
        this.context = context;
    }

    public CommonLightbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
}
