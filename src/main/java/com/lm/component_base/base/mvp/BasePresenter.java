/*
 * Keeps the view between attachView and detachView; mView is null before attach and after detach,
 * so results arriving then see null.
 */
package com.lm.component_base.base.mvp;

import com.lm.component_base.base.mvp.inner.BaseContract;

public class BasePresenter<V extends BaseContract.BaseView> implements BaseContract.BasePresenter<V> {

    public V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
