/*
 * Shows a paged list of wallet records for an id passed in the arguments. getInstance stores the
 * id, and processLogic reads it and asks the presenter for the first page. The presenter hands
 * each page back to getDataSuccess, which appends it to the adapter and decides whether more pages
 * may follow. Later pages are requested through loadListData with the same id.
 */
package com.lm.goodslala.xdykyuser.wallet.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpListFragment2;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.wallet.adapter.WalletRechargeRecordAdapter;
import com.lm.goodslala.xdykyuser.wallet.entity.WalletRechargeRecordEntity;
import com.lm.goodslala.xdykyuser.wallet.mvp.contract.WalletRechargeRecordContract;
import com.lm.goodslala.xdykyuser.wallet.mvp.presenter.WalletRechargeRecordPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包->充值/消费记录 Activity
 * 充值/消费记录列表Fragment
 */
public class WalletRechargeRecordFragment extends BaseMvpListFragment2<WalletRechargeRecordContract.View, WalletRechargeRecordContract.presenter>
        implements WalletRechargeRecordContract.View  {

    @BindView(R.id.rlv_record)
    RecyclerView rlvRecord;

    private WalletRechargeRecordAdapter adapter;
    private List<WalletRechargeRecordEntity> beanList;
    private String id;

    @Override
    public WalletRechargeRecordContract.presenter createPresenter() {
        return new WalletRechargeRecordPresenter();
    }

    @Override
    public WalletRechargeRecordContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.wallet_recharge_record_item_activity;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * initAdapter has to run first, since it creates the adapter that is then handed to the base
     * class along with the list view; paging starts at page 1 with 10 rows a page.
     */
    @Override
    protected void initWidget() {
        initAdapter();
        recyclerView = rlvRecord;
        super.adapter = adapter;
        page = 1;
        pageSize = 10;
    }

    @Override
    protected void processLogic() {
        // The id was stored with putSerializable, and getString still returns it because a String
        // is Serializable. It is sent to the presenter as the record type.
        id = getArguments().getString("id");
        mPresenter.getData(id,page,pageSize);
    }

    @Override
    public void getDataSuccess(List<WalletRechargeRecordEntity> bean) {
        beanList=bean;
        adapter.addData(beanList);
        // A short page is taken as the last one: with pageSize 10, a page of 7 rows ends loading
        // with the end footer shown (false), while a page of 10 rows keeps load-more on.
        if (bean.size()<pageSize){
            adapter.loadMoreEnd(false);
        }else {
            initLoadMore();
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void loadListData(boolean isLoadMore, Object s, int page, int pageSize) {
        mPresenter.getData(id,page,pageSize);
    }

    private void initAdapter(){
        beanList=new ArrayList<>();
        adapter=new WalletRechargeRecordAdapter(beanList);
        rlvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        rlvRecord.setAdapter(adapter);
    }

    public static WalletRechargeRecordFragment getInstance(String id){
        WalletRechargeRecordFragment recordFragment=new WalletRechargeRecordFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("id",id);
        recordFragment.setArguments(bundle);
        return recordFragment;
    }
}
