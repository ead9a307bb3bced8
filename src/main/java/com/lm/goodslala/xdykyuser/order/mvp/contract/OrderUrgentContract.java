/*
 * Pairs the rush-order presenter, which loads rush options and submits a paid rush request, with
 * its view.
 */
package com.lm.goodslala.xdykyuser.order.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.xdykyuser.configmodel.entity.VerificationPayResult;
import com.lm.goodslala.xdykyuser.order.entity.OrderUrgentEntity;

/**
 * describe :
 * 加急
 */
public interface OrderUrgentContract {

    interface presenter extends BaseContract.BasePresenter<View> {
        void getData();
        void submit(String orderSn,String payType,String money);
    }

    interface View extends BaseContract.BaseView {
        void getDataSuccess(OrderUrgentEntity dataEntity);
        /**
         * May receive null: the presenter passes null when no verification step follows the
         * payment.
         */
        void submitSuccess(VerificationPayResult verificationPayResult);

    }
}
