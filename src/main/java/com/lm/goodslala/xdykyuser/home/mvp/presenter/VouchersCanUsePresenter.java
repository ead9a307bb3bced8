/*
 * Serves the voucher screen for one order through OrderModel. getData lists the vouchers usable on
 * the order, and use sends chooseVouchers with a voucher id and an order id, then hands the
 * resulting VouchersChooseEntity to the view. get calls getVouchers by id. Each request forwards
 * only its success to the view; failures go to the SimpleCallBack handling.
 */
package com.lm.goodslala.xdykyuser.home.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.xdykyuser.home.entity.VouchersCenterEntity;
import com.lm.goodslala.xdykyuser.home.entity.VouchersChooseEntity;
import com.lm.goodslala.xdykyuser.home.mvp.OrderModel;
import com.lm.goodslala.xdykyuser.home.mvp.contract.VouchersCanUseContract;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.List;

public class VouchersCanUsePresenter extends BasePresenter<VouchersCanUseContract.VouchersCenterView> implements VouchersCanUseContract.VouchersCenterPresenter {
    @Override
    public void getData(String orderId) {
        OrderModel.getInstance().vouchersCanUse(orderId,new SimpleCallBack<List<VouchersCenterEntity>>() {
            @Override
            public void onSuccess(List<VouchersCenterEntity> vouchersCenterEntities) {
                mView.setData(vouchersCenterEntities);
            }
        });
    }

    @Override
    public void use(String voucherId, String orderId) {
        OrderModel.getInstance().chooseVouchers(voucherId,orderId,new SimpleCallBack<VouchersChooseEntity>() {
            @Override
            public void onSuccess(VouchersChooseEntity chooseEntity) {
                mView.useSuccess(chooseEntity);
            }
        });
    }

    @Override
    public void get(String id) {
        // The reply is typed as Object and ignored; the view is told only that the call succeeded.
        OrderModel.getInstance().getVouchers(id,new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                mView.getSuccess();
            }
        });
    }
}
