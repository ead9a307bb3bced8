/*
 * Starts a wallet recharge and then the matching payment. submit asks the model to create the
 * recharge, and the payload for the chosen pay_type goes to the WeChat or Alipay helper.
 */
package com.lm.goodslala.xdykyuser.wallet.mvp.presenter;

import android.app.Activity;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.xdykyuser.base.App;
import com.lm.goodslala.xdykyuser.configmodel.ConfigModel;
import com.lm.goodslala.xdykyuser.configmodel.entity.VerificationPayResult;
import com.lm.goodslala.xdykyuser.pay.PaymentEntity;
import com.lm.goodslala.xdykyuser.pay.alipay.AliPayHelper;
import com.lm.goodslala.xdykyuser.pay.wxpay.WxPayHelper;
import com.lm.goodslala.xdykyuser.wallet.mvp.WalletModel;
import com.lm.goodslala.xdykyuser.wallet.mvp.contract.WalletRechargeContract;
import com.zhouyou.http.callback.SimpleCallBack;

public class WalletRechargePresenter extends BasePresenter<WalletRechargeContract.View> implements WalletRechargeContract.presenter {


    @Override
    public void submit(String money, String pay_type) {

        WalletModel.getInstance().recharge(money, pay_type, new SimpleCallBack<PaymentEntity>() {
            @Override
            public void onSuccess(PaymentEntity t) {
                // Branches on the pay_type the caller passed, not on the one in the reply; any
                // value other than "1" or "2" does nothing.
                switch (pay_type) {
                    case "1":
                        // This branch only stores the order number on the app model and starts
                        // payment; it never calls submitSuccess.
                        App.model.setOrderSn(t.getOrder_sn());
                        WxPayHelper.getInstance().pay(mView.getContext(), t.getWx());
                        break;
                    case "2":
                        // The view's context must be an Activity here. The Alipay result is not
                        // read; the reply's order number and pay type are sent for verification,
                        // and that answer goes to submitSuccess.
                        AliPayHelper.getInstance().pay((Activity) mView.getContext(), t.getAlipay(), payResult -> {
                            ConfigModel.getInstance().verificationPayResult(t.getOrder_sn(), t.getPay_type(), new SimpleCallBack<VerificationPayResult>() {
                                @Override
                                public void onSuccess(VerificationPayResult verificationPayResult) {
                                    mView.submitSuccess(verificationPayResult);
                                }
                            });
                        });
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
