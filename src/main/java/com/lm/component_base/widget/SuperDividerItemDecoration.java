package com.lm.component_base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A one-pixel grey line under every row.
 */
public class SuperDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    public SuperDividerItemDecoration(Builder builder) {
        paint.setColor(Color.LTGRAY);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, paint);
        }
    }

    public static class Builder {
        public Builder(Context context) {
        }
    }
}
