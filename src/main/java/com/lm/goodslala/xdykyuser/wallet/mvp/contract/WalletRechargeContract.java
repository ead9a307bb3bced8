/*
 * Pairs the recharge presenter, which submits an amount and payment type, with the view that
 * receives the verified payment result.
 */
package com.lm.goodslala.xdykyuser.wallet.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.xdykyuser.configmodel.entity.VerificationPayResult;

public interface WalletRechargeContract {

    interface presenter extends BaseContract.BasePresenter<View> {
        void submit(String money, String pay_type);
    }

    interface View extends BaseContract.BaseView {
        void submitSuccess(VerificationPayResult bean);
    }
}
