/*
 * Shows a paged list of notices and opens a notice's detail screen when a row is tapped.
 * initWidget builds the adapter and hands the list, refresh layout and adapter to the inherited
 * list fields, then enables paging. loadListData passes each page request to the presenter, whose
 * rows come back through setData. setData either replaces the rows or appends them and decides
 * whether more pages remain.
 */
package com.lm.goodslala.xdykyuser.notice;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.component_base.widget.SuperDividerItemDecoration;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.notice.adapter.NoticeAdapter;
import com.lm.goodslala.xdykyuser.notice.entity.NoticeEntity;
import com.lm.goodslala.xdykyuser.notice.mvp.contract.NoticeContract;
import com.lm.goodslala.xdykyuser.notice.mvp.presenter.NoticePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseMvpListActivity2<NoticeContract.NoticeView, NoticeContract.NoticePresenter>
    implements NoticeContract.NoticeView {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private NoticeAdapter mAdapter;

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        PushAgent.getInstance(this).onAppStart();
        initAdapter();
        // initAdapter must run first so mAdapter is not null here. These inherited fields are set
        // before super.initWidget(), so anything that call reads from them is already in place.
        recyclerView = rvList;
        rlRefreshLayout = srl;
        adapter = mAdapter;

        titleBar.setListener((view, action, extra) -> finish());
        super.initWidget();

        initLoadMore();
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int pageNum, int pageSize) {
        // The layout is cast without a check, so callers must pass a SmartRefreshLayout.
        mPresenter.getData(isRefresh, (SmartRefreshLayout) layout, pageNum, pageSize);
    }

    @Override
    public NoticeContract.NoticePresenter createPresenter() {
        return new NoticePresenter();
    }

    @Override
    public NoticeContract.NoticeView createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.home_notice_activity;
    }

    @Override
    public void setData(List<NoticeEntity> data) {
        // A refresh leaves the load-more state alone. On later pages a short page ends paging:
        // with pageSize 10, a page of 10 rows keeps load-more open, while 7 rows calls
        // loadMoreEnd(true).
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
            if (data.size() >= pageSize) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    private void initAdapter() {
        mAdapter = new NoticeAdapter(new ArrayList<NoticeEntity>());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(getContext())));
        rvList.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NoticeEntity item = (NoticeEntity) adapter.getData().get(position);
            // Setting reader_status to 1 and then notifying this position re-binds only this row,
            // which hides its unread marker without reloading. The extra key must match the one
            // NoticeDetailActivity reads.
            item.setReader_status(1);
            Intent intent = new Intent(this, NoticeDetailActivity.class);
            intent.putExtra("notice_id", item.getId());
            startActivity(intent);
            adapter.notifyItemChanged(position);
        });
    }
}
