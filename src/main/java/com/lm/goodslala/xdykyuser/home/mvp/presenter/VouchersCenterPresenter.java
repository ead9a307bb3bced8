/*
 * Loads pages of VouchersCenterEntity through OrderModel.vouchersCenter and, on a pull-to-refresh,
 * closes the SmartRefreshLayout animation whether the request succeeds or fails. get calls
 * getVouchers by id and reports only its success.
 */
package com.lm.goodslala.xdykyuser.home.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.xdykyuser.home.entity.VouchersCenterEntity;
import com.lm.goodslala.xdykyuser.home.mvp.OrderModel;
import com.lm.goodslala.xdykyuser.home.mvp.contract.VouchersCenterContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class VouchersCenterPresenter extends BasePresenter<VouchersCenterContract.VouchersCenterView> implements VouchersCenterContract.VouchersCenterPresenter {
    @Override
    public void getData(boolean isRefresh, SmartRefreshLayout layout,int mPage, int mPageSize) {
        // mPage and mPageSize pass through unchanged. This presenter keeps no page counter, so the
        // caller advances mPage.
        OrderModel.getInstance().vouchersCenter("2", mPage, mPageSize, new SimpleCallBack<List<VouchersCenterEntity>>() {
            @Override
            public void onSuccess(List<VouchersCenterEntity> vouchersCenterEntities) {
                mView.setData(vouchersCenterEntities);
                // layout is touched only when isRefresh is true, so a caller that is loading more
                // pages may pass null for it.
                if (isRefresh){
                    layout.finishRefresh();
                }
            }

            @Override
            public void onError(ApiException e) {
                // The superclass handler runs first, then the refresh is finished so that the
                // spinner does not stay on after a failure.
                super.onError(e);
                if (isRefresh){
                    layout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void get(String id) {
        OrderModel.getInstance().getVouchers(id,new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                mView.getSuccess();
            }
        });
    }
}
