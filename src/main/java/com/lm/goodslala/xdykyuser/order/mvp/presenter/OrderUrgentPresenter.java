/*
 * Loads rush-order options and submits a rush request through OrderModel, then starts payment
 * according to the pay type in the server's reply. WeChat and Alipay payments go through their
 * helper singletons. Type 3 is treated as already paid.
 */
package com.lm.goodslala.xdykyuser.order.mvp.presenter;

import android.app.Activity;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.xdykyuser.base.App;
import com.lm.goodslala.xdykyuser.configmodel.ConfigModel;
import com.lm.goodslala.xdykyuser.configmodel.entity.VerificationPayResult;
import com.lm.goodslala.xdykyuser.order.entity.OrderUrgentEntity;
import com.lm.goodslala.xdykyuser.order.mvp.OrderModel;
import com.lm.goodslala.xdykyuser.order.mvp.contract.OrderUrgentContract;
import com.lm.goodslala.xdykyuser.pay.PaymentEntity;
import com.lm.goodslala.xdykyuser.pay.alipay.AliPayHelper;
import com.lm.goodslala.xdykyuser.pay.wxpay.WxPayHelper;
import com.zhouyou.http.callback.SimpleCallBack;

public class OrderUrgentPresenter extends BasePresenter<OrderUrgentContract.View> implements OrderUrgentContract.presenter {
    @Override
    public void getData() {
        OrderModel.getInstance().urgent(new SimpleCallBack<OrderUrgentEntity>() {
            @Override
            public void onSuccess(OrderUrgentEntity data) {
                mView.getDataSuccess(data);
            }
        });
    }

    @Override
    public void submit(String orderSn, String payType, String money) {
        OrderModel.getInstance().urgentSubmit(orderSn,payType, money, new SimpleCallBack<PaymentEntity>() {
            @Override
            public void onSuccess(PaymentEntity data) {
                // Only values 1, 2 and 3 are handled; any other pay type ends here with no view
                // callback.
                switch (data.getPay_type()){
                    case 1:
                        // The order number is stored on the shared App.model before the WeChat
                        // payment is launched; this branch reports nothing to the view.
                        App.model.setOrderSn(data.getOrder_sn());
                        WxPayHelper.getInstance().pay(mView.getContext(),data.getWx());
                        break;
                    case 2:
                        // mView's context must be an Activity here, or the cast throws. When
                        // Alipay calls back, payResult is not examined: the order is verified
                        // through ConfigModel with its number and pay type, and the verification
                        // result goes to the view.
                        AliPayHelper.getInstance().pay(((Activity) mView.getContext()), data.getAlipay(), payResult -> ConfigModel.getInstance().verificationPayResult(data.getOrder_sn(),data.getPay_type(), new SimpleCallBack<VerificationPayResult>() {
                            @Override
                            public void onSuccess(VerificationPayResult data) {
                                mView.submitSuccess(data);
                            }
                        }));
                        break;
                    case 3:
                        mView.showToast("支付成功");
                        // null is passed because nothing is verified in this branch.
                        mView.submitSuccess(null);
                        break;
                }
            }
        });
    }
}
