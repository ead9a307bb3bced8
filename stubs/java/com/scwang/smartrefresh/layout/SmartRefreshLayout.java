package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout (not served by any registry): a layout around one list; pulling
 * down while the list is at its top starts a refresh, which lasts until finishRefresh.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        return this;
    }

    public boolean autoRefresh() {
        if (refreshing || listener == null) {
            return false;
        }
        refreshing = true;
        // The listener runs at once in this stub, without the header animation that the library
        // shows before calling it.
        listener.onRefresh(this);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > getHeight() / 4f
                && getChildCount() > 0 && !getChildAt(0).canScrollVertically(-1)) {
            autoRefresh();
        }
        return false;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh();
    }
}
