/*
 * One screen serves two voucher lists, chosen by whether the temp_id extra is present. Without it,
 * the list base handles refresh and paging through the main presenter; with it, a second presenter
 * attached here by hand loads the whole list once, with no paging. A claim reloads the list, and a
 * use hands the voucher back to the caller.
 */
package com.lm.goodslala.xdykyuser.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.lm.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.home.adapter.VouchersAdapter;
import com.lm.goodslala.xdykyuser.home.entity.VouchersCenterEntity;
import com.lm.goodslala.xdykyuser.home.entity.VouchersChooseEntity;
import com.lm.goodslala.xdykyuser.home.mvp.contract.VouchersCanUseContract;
import com.lm.goodslala.xdykyuser.home.mvp.contract.VouchersCenterContract;
import com.lm.goodslala.xdykyuser.home.mvp.presenter.VouchersCanUsePresenter;
import com.lm.goodslala.xdykyuser.home.mvp.presenter.VouchersCenterPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券：有 extra "temp_id" 时为该订单可用的券（领取、使用后把券与新金额交回确认订单），
 * 否则为领券中心（分页、刷新、领取）
 */
public class VouchersActivity extends BaseMvpListActivity2<VouchersCenterContract.VouchersCenterView, VouchersCenterContract.VouchersCenterPresenter>
        implements VouchersCenterContract.VouchersCenterView, VouchersCanUseContract.VouchersCenterView {
    /**
     * Created with the activity but attached only in order mode; the base class attaches and
     * detaches only mPresenter.
     */
    private final VouchersCanUsePresenter canUsePresenter = new VouchersCanUsePresenter();
    private VouchersAdapter mAdapter;
    private String tempId;

    @Override
    public VouchersCenterContract.VouchersCenterPresenter createPresenter() {
        return new VouchersCenterPresenter();
    }

    @Override
    public int getContentId() {
        // Reuses the home_notice_activity layout, which must contain title_bar, rv_list and srl.
        return R.layout.home_notice_activity;
    }

    @Override
    protected void initWidget() {
        tempId = getIntent().getStringExtra("temp_id");
        ((CommonTitleBar) findViewById(R.id.title_bar)).setCenterText("优惠券");
        mAdapter = new VouchersAdapter(new ArrayList<>());
        recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            VouchersCenterEntity item = mAdapter.getData().get(position);
            // For status 0 a tap claims the voucher; any other status is used only in order mode
            // and does nothing in the center.
            if (item.getStatus() == 0) {
                if (tempId == null) {
                    mPresenter.get(item.getId());
                } else {
                    canUsePresenter.get(item.getId());
                }
            } else if (tempId != null) {
                canUsePresenter.use(item.getId(), tempId);
            }
        });
        rlRefreshLayout = findViewById(R.id.srl);
        // The base class reads adapter and rlRefreshLayout, so both are set before
        // super.initWidget().
        adapter = mAdapter;
        if (tempId == null) {
            // The base initWidget registers pull-to-refresh and loads page 1 at once, and
            // loadListData passes rlRefreshLayout on to the presenter.
            super.initWidget();
            initLoadMore();
        } else {
            canUsePresenter.attachView(this);
            // Order mode skips the base wiring, so no refresh listener is set from it and
            // load-more is not set up.
            canUsePresenter.getData(tempId);
        }
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int pageNum, int pageSize) {
        mPresenter.getData(isRefresh, (SmartRefreshLayout) layout, pageNum, pageSize);
    }

    @Override
    public void setData(List<VouchersCenterEntity> list) {
        // Order mode replaces the whole list; the center goes through showPage, which replaces on
        // refresh and appends on load-more.
        if (tempId != null) {
            mAdapter.setNewData(list);
        } else {
            showPage(list);
        }
    }

    @Override
    public void getSuccess() {
        showToast("领取成功");
        if (tempId == null) {
            // After a claim in the center, autoRefresh fires the refresh listener, which reloads
            // page 1.
            rlRefreshLayout.autoRefresh();
        } else {
            canUsePresenter.getData(tempId);
        }
    }

    @Override
    public void useSuccess(VouchersChooseEntity entity) {
        // Returns the chosen voucher id and the new money with RESULT_OK, read by
        // OrderConfirmActivity.onActivityResult.
        setResult(RESULT_OK, new Intent().putExtra("voucher_id", entity.getVoucher_id()).putExtra("money", entity.getMoney()));
        finish();
    }
}
