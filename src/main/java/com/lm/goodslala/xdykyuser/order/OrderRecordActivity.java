/*
 * Shows the user's orders as a paged list with pull-to-refresh, filtered by a type string, and
 * puts one title-bar button on screen for each type. initWidget builds the buttons, adapter, list
 * and refresh layout, then calls the base class. Later the base class calls loadListData, which
 * sends the current type, page number and page size to the presenter. The presenter answers
 * through getDataSuccess, which hands the page to showPage. The type field is the only state that
 * button clicks and loads share.
 */
package com.lm.goodslala.xdykyuser.order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;

import com.lm.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.order.adapter.OrderRecordAdapter;
import com.lm.goodslala.xdykyuser.order.entity.OrderRecordEntity;
import com.lm.goodslala.xdykyuser.order.mvp.contract.OrderRecordContract;
import com.lm.goodslala.xdykyuser.order.mvp.presenter.OrderRecordPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单：标题栏上切换类型（"1" 进行中，"2" 已完成，"3" 已取消）
 */
public class OrderRecordActivity extends BaseMvpListActivity2<OrderRecordContract.View, OrderRecordContract.presenter>
        implements OrderRecordContract.View {
    private OrderRecordAdapter mAdapter;
    /**
     * Starts at "1", so a load that runs before any button is pressed asks for the first type.
     */
    private String type = "1";

    @Override
    public OrderRecordContract.presenter createPresenter() {
        return new OrderRecordPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.home_notice_activity;
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setCenterText("我的订单");
        String[] types = {"进行中", "已完成", "已取消"};
        for (int i = 0; i < types.length; i++) {
            // Each button gets its own copy of the type, which shadows the field: i = 0 gives "1"
            // and i = 2 gives "3", and each lambda keeps its own copy.
            String type = String.valueOf(i + 1);
            Button tab = new Button(this);
            tab.setText(types[i]);
            tab.setOnClickListener(v -> {
                // The field is set before autoRefresh, so any load that the refresh starts reads
                // the new type in loadListData.
                this.type = type;
                rlRefreshLayout.autoRefresh();
            });
            titleBar.addView(tab);
        }
        mAdapter = new OrderRecordAdapter(new ArrayList<>());
        // The position indexes the adapter's current data, and that order's order_sn goes with the
        // intent as the "order_sn" extra.
        mAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(this, OrderDetailActivity.class)
                .putExtra("order_sn", mAdapter.getData().get(position).getOrder_sn())));
        recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // The refresh layout and adapter are stored in the inherited fields, alongside
        // recyclerView, before super.initWidget() and initLoadMore() are called.
        rlRefreshLayout = findViewById(R.id.srl);
        adapter = mAdapter;
        super.initWidget();
        initLoadMore();
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int pageNum, int pageSize) {
        // The layout argument is cast, so anything other than a SmartRefreshLayout throws
        // ClassCastException.
        mPresenter.getData(isRefresh, (SmartRefreshLayout) layout, type, pageNum, pageSize);
    }

    @Override
    public void getDataSuccess(List<OrderRecordEntity> list) {
        showPage(list);
    }
}
