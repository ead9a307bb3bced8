/*
 * Minimal MVP contract: a presenter that is attached to and detached from a view, and a view that
 * shows toasts and gives a Context.
 */
package com.lm.component_base.base.mvp.inner;

import android.content.Context;

public interface BaseContract {

    interface BasePresenter<V extends BaseView> {

        void attachView(V view);

        void detachView();
    }

    interface BaseView {

        void showToast(String msg);

        Context getContext();
    }
}
