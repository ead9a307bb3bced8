/*
 * Base for paged list fragments: the subclass supplies recyclerView and adapter and implements
 * onRefresh and loadListData, and initLoadMore makes each load-more ask for the next page.
 */
package com.lm.component_base.base.mvp;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class BaseMvpListFragment2<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends BaseMvpFragment<V, P> implements OnRefreshListener {

    protected RecyclerView recyclerView;
    protected BaseQuickAdapter adapter;
    protected int page = 1;
    protected int pageSize = 10;

    protected void initLoadMore() {
        // Call only after adapter and recyclerView are set. page is advanced first, so the first
        // load-more asks for page 2, and loadListData gets null as its layout.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadListData(false, null, page, pageSize);
        }, recyclerView);
    }

    public abstract void loadListData(boolean isRefresh, Object layout, int page, int pageSize);
}
