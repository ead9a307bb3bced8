/*
 * Fragment counterpart of the activity base: onAttach keeps the context for toasts, onCreateView
 * inflates and binds the layout, and onViewCreated creates and attaches the presenter. The
 * presenter is detached in onDestroyView, so it holds the view only while the fragment's view
 * exists.
 */
package com.lm.component_base.base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lm.component_base.base.mvp.inner.BaseContract;

/**
 * Inflates and binds the content, attaches the presenter, then runs initEventAndData, initWidget
 * and processLogic in that order.
 */
public abstract class BaseMvpFragment<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends Fragment implements BaseContract.BaseView {

    protected P mPresenter;
    /**
     * Set in onAttach; showToast uses it.
     */
    protected Context mContext;

    public abstract P createPresenter();

    @SuppressWarnings("unchecked")
    public V createView() {
        return (V) this;
    }

    public abstract int getContentId();

    protected void initEventAndData() {
    }

    protected void initWidget() {
    }

    protected void processLogic() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike the activity base there is no null check, so createPresenter must return a
        // presenter or this line and onDestroyView throw.
        mPresenter = createPresenter();
        mPresenter.attachView(createView());
        initEventAndData();
        initWidget();
        processLogic();
    }

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
