package com.lm.component_base.base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lm.component_base.base.mvp.inner.BaseContract;

/**
 * Sets the content, binds the views, attaches the presenter (none when createPresenter returns
 * null), then runs initWidget and processLogic.
 */
public abstract class BaseMvpAcitivity<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends FragmentActivity implements BaseContract.BaseView {

    protected P mPresenter;

    public abstract P createPresenter();

    @SuppressWarnings("unchecked")
    public V createView() {
        return (V) this;
    }

    public abstract int getContentId();

    protected void initWidget() {
    }

    protected void processLogic() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentId());
        ButterKnife.bind(this);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(createView());
        }
        initWidget();
        processLogic();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
