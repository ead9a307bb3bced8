package com.lm.component_base.base.mvp;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * A list screen: the subclass hands over recyclerView, rlRefreshLayout and adapter before
 * super.initWidget(), which wires the refresh and loads the first page.
 */
public abstract class BaseMvpListActivity2<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends BaseMvpAcitivity<V, P> {

    protected RecyclerView recyclerView;
    protected SmartRefreshLayout rlRefreshLayout;
    protected BaseQuickAdapter adapter;
    protected boolean isRefresh;
    protected int pageNum = 1;
    protected int pageSize = 10;

    @Override
    protected void initWidget() {
        rlRefreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        refresh();
    }

    private void refresh() {
        isRefresh = true;
        pageNum = 1;
        loadListData(true, rlRefreshLayout, pageNum, pageSize);
    }

    protected void initLoadMore() {
        adapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            pageNum++;
            loadListData(false, rlRefreshLayout, pageNum, pageSize);
        }, recyclerView);
    }

    /**
     * A refresh replaces the rows; a next page adds them, and a short one ends the load-more.
     */
    @SuppressWarnings("unchecked")
    protected void showPage(List<?> list) {
        if (isRefresh) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
            if (list.size() >= pageSize) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }

    public abstract void loadListData(boolean isRefresh, Object layout, int pageNum, int pageSize);
}
