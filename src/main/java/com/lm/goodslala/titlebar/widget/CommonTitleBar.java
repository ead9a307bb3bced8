/*
 * Horizontal bar built in code instead of from a layout: a back TextView and a title TextView are
 * added in that order and centered vertically. The title starts from the styled attribute and can
 * be replaced with setCenterText, and a listener set through setListener takes over the back
 * click.
 */
package com.lm.goodslala.titlebar.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.goodslala.xdykyuser.R;

/**
 * A title bar: a back button on the left (it finishes the activity when no listener is set) and
 * the centerText title.
 */
public class CommonTitleBar extends LinearLayout {
    /**
     * Action code passed to the listener for the back button; it is the only action sent here,
     * always with a null extra.
     */
    public static final int ACTION_LEFT_BUTTON = 1;

    private OnTitleBarListener listener;
    private final TextView title;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView back = new TextView(context);
        back.setText("返回");
        back.setPadding(24, 24, 24, 24);
        back.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClicked(v, ACTION_LEFT_BUTTON, null);
            } else {
                ((Activity) context).finish();
            }
        });
        addView(back);
        title = new TextView(context);
        // If centerText is absent, getString returns null and the title starts empty; the array is
        // recycled right after reading so its storage is returned.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        title.setText(array.getString(R.styleable.CommonTitleBar_centerText));
        array.recycle();
        title.setTextSize(18);
        addView(title);
    }

    public void setCenterText(String text) {
        title.setText(text);
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }
}
