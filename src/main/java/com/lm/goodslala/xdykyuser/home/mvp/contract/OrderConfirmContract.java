/*
 * Pairs the order-confirmation presenter with its view: the presenter keeps a temporary order id,
 * adds extra needs, confirms contact details and starts payment. The view gets the updated price,
 * the confirmation and the payment outcome.
 */
package com.lm.goodslala.xdykyuser.home.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.xdykyuser.configmodel.entity.VerificationPayResult;

public interface OrderConfirmContract {

    interface OrderConfirmPresenter extends BaseContract.BasePresenter<OrderConfirmView> {

        void setTempId(String tempId);

        void addExtraNeed(String tempId, String need_id);

        void onConfirm(String order_people_name,
                       String ride_number,
                       String order_people_mobile,
                       String user_voucher_id,
                       int ride_invoice);

        void onPay(String order_sn, int pay_type);
    }

    interface OrderConfirmView extends BaseContract.BaseView {

        /**
         * Has a default empty body, so a view that takes no action on this signal need not
         * override it.
         */
        default void setWXPayResult(int result) {

        }

        void refreshMoney(String price);

        void payResult(VerificationPayResult result);

        void confirmResult(String order_sn,String money,String user_money,boolean needPay);
    }
}
