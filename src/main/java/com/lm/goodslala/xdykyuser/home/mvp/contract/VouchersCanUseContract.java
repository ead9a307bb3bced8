/*
 * Pairs a presenter for the vouchers of one order with its view: the presenter lists the vouchers,
 * applies one to the order and calls getVouchers by id. The view is told of the list, the
 * selection result and a successful get.
 */
package com.lm.goodslala.xdykyuser.home.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.xdykyuser.home.entity.VouchersCenterEntity;
import com.lm.goodslala.xdykyuser.home.entity.VouchersChooseEntity;

import java.util.List;

public interface VouchersCanUseContract {

    interface VouchersCenterPresenter extends BaseContract.BasePresenter<VouchersCenterView> {

        void getData(String orderId);

        void use(String voucherId,String orderId);

        void get(String id);
    }

    interface VouchersCenterView extends BaseContract.BaseView {

        void setData(List<VouchersCenterEntity> list);

        void useSuccess(VouchersChooseEntity entity);

        /**
         * Carries no data; only a successful reply triggers it.
         */
        void getSuccess();
    }
}
