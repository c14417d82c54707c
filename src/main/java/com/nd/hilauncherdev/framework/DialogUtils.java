/*
 * Two shortcuts over DialogBuilder's chained setters: a plain OK/Cancel question and a dialog
 * wrapping a custom view. Both end in create and return the CommonDialog it builds.
 */
package com.nd.hilauncherdev.framework;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.nd.hilauncherdev.framework.view.dialog.CommonDialog;
import com.nd.hilauncherdev.framework.view.dialog.DialogBuilder;

public final class DialogUtils {

    /**
     * A question with OK, which calls listener, and Cancel; either button closes the dialog.
     */
    public static CommonDialog createDialog(Context context, CharSequence title, CharSequence message,
                                            DialogInterface.OnClickListener listener) {
        // OK takes the left slot and the caller's listener. Labels come from android.R.string, so
        // they follow the device language.
        return new DialogBuilder(context).setTitle(title).setMessage(message)
                .setLeftButton(context.getString(android.R.string.ok), listener)
                .setRightButton(context.getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                    // Cancel gets a do-nothing listener instead of null, so its tap only closes
                    // the dialog.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create();
    }

    /**
     * A dialog around customView; a null text leaves its button out.
     */
    public static CommonDialog createDialog(Context context, CharSequence title, CharSequence message, View customView,
                                            CharSequence leftText, CharSequence rightText,
                                            DialogInterface.OnClickListener leftListener) {
        // Only the left button reports back to the caller; the right button is given a null
        // listener.
        return new DialogBuilder(context).setTitle(title).setMessage(message).setCustomView(customView)
                .setLeftButton(leftText, leftListener).setRightButton(rightText, null).create();
    }
}
