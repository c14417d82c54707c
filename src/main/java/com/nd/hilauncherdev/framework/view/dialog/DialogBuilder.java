/*
 * Collects a title, an icon, a message, two button texts with their listeners and an optional
 * custom view through chained setters. create() then fills a fixed layout inside a new
 * CommonDialog from those fields. Each setter only stores its values and returns the builder, so
 * the setters can be called in any order before create(). Parts whose value is null are hidden
 * with GONE, except the title, which is set as given. On SDK 14 and above the left and right
 * buttons exchange both their text and their listener.
 */
package com.nd.hilauncherdev.framework.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.android.pandahome2.R;
import com.nd.hilauncherdev.common.util.DensityUtils;
import com.nd.hilauncherdev.common.util.SystemUtils;

/**
 * 统一对话框 通过添加自定义View可以实现常用对话框定制功能
 */
public final class DialogBuilder {

    private Context context;
    private CharSequence title;
    private Drawable icon;
    private CharSequence message;
    private CharSequence leftButtonText;
    private CharSequence rightButtonText;
    private DialogInterface.OnClickListener leftClickListener;
    private DialogInterface.OnClickListener rightClickListener;
    private View customView;

    /**
     * 构造函数
     */
    public DialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * 构造对话框
     * 宽度是屏幕宽度的90%
     * 对话框内包含3部分组件:
     * 上方图片 + 标题
     * 任意自定义组件
     * 下方左右按钮
     */
    public final CommonDialog create() {
        // Each call builds a new dialog with a fixed style and layout from the fields as they are
        // at that moment.
        CommonDialog dialog = new CommonDialog(context, R.style.Dialog);
        dialog.setContentView(R.layout.common_dialog_layout);

        // Every later lookup goes through this root view.
        ViewGroup dialogLayout = (ViewGroup) dialog.findViewById(R.id.common_dialog_layout);

        //调整对话框宽度
        int width = (int) (DensityUtils.getScreenWidth(context) * 0.9f);
        // Width is 90% of the screen width, truncated to int, so a 720 px screen gives 648 px;
        // height wraps the content.
        dialogLayout.setLayoutParams(new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT));

        //设置上方图片
        if (icon != null) {
            ((ImageView) dialogLayout.findViewById(R.id.common_dialog_top_icon)).setImageDrawable(icon);
        } else {
            dialogLayout.findViewById(R.id.common_dialog_top_icon).setVisibility(View.GONE);
        }
        //设置标题文字
        ((TextView) dialogLayout.findViewById(R.id.common_dialog_top_title)).setText(title);

        // Swap left and right buttons on API level 14 and above
        CharSequence ltext = leftButtonText;
        CharSequence rtext = rightButtonText;
        // Text and listener are swapped under the same test, so a button keeps the listener that
        // was paired with its text. For example, on SDK 14, setLeftButton("Cancel", l) ends up on
        // the right-hand button, still calling l.
        if (SystemUtils.getSdkVersion() >= 14) {
            ltext = rightButtonText;
            rtext = leftButtonText;
        }
        DialogInterface.OnClickListener ll = (SystemUtils.getSdkVersion() >= 14)? rightClickListener : leftClickListener;
        DialogInterface.OnClickListener rl = (SystemUtils.getSdkVersion() >= 14)? leftClickListener : rightClickListener;

        //设置左右按钮
        if (ltext != null) {
            ((Button) dialogLayout.findViewById(R.id.common_dialog_left_button)).setText(ltext);
            // A button with text but no listener is shown, but this builder attaches no click
            // handler to it.
            if (null != ll) {
                ((Button) dialogLayout.findViewById(R.id.common_dialog_left_button)).setOnClickListener(new LeftButtonClickListener(this, ll, dialog));
            }
        } else {
            dialogLayout.findViewById(R.id.common_dialog_left_button).setVisibility(View.GONE);
        }
        if (rtext != null) {
            ((Button) dialogLayout.findViewById(R.id.common_dialog_right_button)).setText(rtext);
            if (null != rl) {
                ((Button) dialogLayout.findViewById(R.id.common_dialog_right_button)).setOnClickListener(new RightButtonClickListener(this, rl, dialog));
            }
        } else {
            dialogLayout.findViewById(R.id.common_dialog_right_button).setVisibility(View.GONE);
        }

        //设置对话框说明
        if (message != null) {
            ((TextView) dialogLayout.findViewById(R.id.common_dialog_content)).setText(message);
        } else {
            ((TextView) dialogLayout.findViewById(R.id.common_dialog_content)).setVisibility(View.GONE);
        }

        //设置自定义区域
        if (customView != null) {
            ((LinearLayout) dialogLayout.findViewById(R.id.common_dialog_custom_view_layout)).addView(customView,
                    new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            dialogLayout.findViewById(R.id.common_dialog_custom_view_layout).setVisibility(View.GONE);
        }

        return dialog;
    }

    /**
     * A null view hides the custom area in create().
     */
    public final DialogBuilder setCustomView(View customView) {
        this.customView = customView;
        return this;
    }

    public final DialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    /**
     * Null text hides the left button in create(). The listener is attached only when the text is
     * non-null.
     */
    public final DialogBuilder setLeftButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.leftButtonText = text;
        this.leftClickListener = listener;
        return this;
    }

    public final DialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    /**
     * Same rules as setLeftButton, applied to the right button before any SDK swap.
     */
    public final DialogBuilder setRightButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.rightButtonText = text;
        this.rightClickListener = listener;
        return this;
    }
}
