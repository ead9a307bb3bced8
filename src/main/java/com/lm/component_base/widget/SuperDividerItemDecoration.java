/*
 * A divider decoration with vertical orientation, built from a Builder that carries only the
 * context.
 */
package com.lm.component_base.widget;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

public class SuperDividerItemDecoration extends DividerItemDecoration {

    public SuperDividerItemDecoration(Builder builder) {
        // Orientation is fixed here; the Builder has no setting for it.
        super(builder.context, VERTICAL);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
