/*
 * Base activity for the MVP screens: the subclass supplies a layout id and a presenter, and the
 * activity itself is the view handed to that presenter, which is detached again in onDestroy. It
 * also gives helpers to read and write TextViews by id and to join list items into one text, and
 * it implements the contract's toast and context calls.
 */
package com.lm.component_base.base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lm.component_base.base.mvp.inner.BaseContract;

import java.util.List;

/**
 * Sets the content, binds the views, attaches the presenter (none when createPresenter returns
 * null), then runs initWidget and processLogic.
 */
public abstract class BaseMvpAcitivity<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends FragmentActivity implements BaseContract.BaseView {

    /**
     * Null when createPresenter returns null; otherwise set in onCreate before initWidget and
     * processLogic run, so subclasses may use it there.
     */
    protected P mPresenter;

    public abstract P createPresenter();

    @SuppressWarnings("unchecked")
    public V createView() {
        // Unchecked cast: it works only when the subclass itself implements V.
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
        // Binding comes after setContentView because it looks up views in the inflated layout.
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
        // Detached before super.onDestroy so the presenter drops its reference to this activity.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    protected String text(int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // id is not in the layout.
        return ((TextView) findViewById(id)).getText().toString();
    }

    protected void setText(int id, CharSequence text) {
        ((TextView) findViewById(id)).setText(text);
    }

    /**
     * The lines of the list's items, one after another.
     */
    protected static <T> String lines(List<T> list, Line<T> line) {
        // The Line decides any separator: two items rendered as "a\n" and "b\n" give "a\nb\n", and
        // an empty list gives "".
        StringBuilder text = new StringBuilder();
        for (T item : list) {
            text.append(line.of(item));
        }
        return text.toString();
    }

    public interface Line<T> {
        String of(T item);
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
