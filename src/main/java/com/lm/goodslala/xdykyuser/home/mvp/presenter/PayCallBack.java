/*
 * Handles the payment reply for OrderConfirmPresenter, choosing a path by the reply's pay_type and
 * reporting back through the presenter's view. Type 1 hands the wx data to WxPayHelper, and type 2
 * runs AliPayHelper and then asks the server to verify. Type 3 finishes at once with no external
 * helper, and any other value does nothing.
 */
package com.lm.goodslala.xdykyuser.home.mvp.presenter;

import android.app.Activity;

import com.lm.goodslala.xdykyuser.base.App;
import com.lm.goodslala.xdykyuser.configmodel.ConfigModel;
import com.lm.goodslala.xdykyuser.configmodel.entity.VerificationPayResult;
import com.lm.goodslala.xdykyuser.pay.PaymentEntity;
import com.lm.goodslala.xdykyuser.pay.alipay.AliPayHelper;
import com.lm.goodslala.xdykyuser.pay.wxpay.WxPayHelper;
import com.zhouyou.http.callback.SimpleCallBack;

class PayCallBack extends SimpleCallBack<PaymentEntity> {


    /**
     * Held so that each branch can reach the view when the asynchronous reply arrives.
     */
    final OrderConfirmPresenter presenter;

    PayCallBack(OrderConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PaymentEntity payBean) {
        switch (payBean.getPay_type()) {
            case 1:
                // Tells the view 1 and stores the order number in App.model before WxPayHelper
                // starts; this branch sends no verification request of its own.
                presenter.mView.setWXPayResult(1);
                App.model.setOrderSn(payBean.getOrder_sn());
                WxPayHelper.getInstance().pay(presenter.mView.getContext(), payBean.getWx());
                break;
            // Casts the view's context to Activity, so this path needs a view backed by an
            // Activity. The helper's result is not inspected: verification is requested with the
            // reply's order number and pay type either way.
            case 2:
                // After the Alipay SDK returns, let the server verify the payment
                AliPayHelper.getInstance()
                        .pay((Activity) presenter.mView.getContext(), payBean.getAlipay(), result ->
                        ConfigModel.getInstance().verificationPayResult(payBean.getOrder_sn(), payBean.getPay_type(),
                                new SimpleCallBack<VerificationPayResult>() {
                                    @Override
                                    public void onSuccess(VerificationPayResult verificationPayResult) {
                                        presenter.mView.payResult(verificationPayResult);
                                    }
                                })
                );
                break;
            case 3:
                presenter.mView.showToast("支付成功");
                // payResult receives null here, so the view must accept a null result for this
                // type.
                presenter.mView.payResult(null);
                break;
        }
    }


}
