/*
 * Fetches a page of recharge records through WalletModel and hands the parsed list straight to the
 * view's getDataSuccess.
 */
package com.lm.goodslala.xdykyuser.wallet.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.xdykyuser.wallet.entity.WalletRechargeRecordEntity;
import com.lm.goodslala.xdykyuser.wallet.mvp.WalletModel;
import com.lm.goodslala.xdykyuser.wallet.mvp.contract.WalletRechargeRecordContract;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class WalletRechargeRecordPresenter extends BasePresenter<WalletRechargeRecordContract.View> implements WalletRechargeRecordContract.presenter {

    @Override
    public void getData(String type, int page, int size) {
        // The type, page and size pass to the model unchanged.
        WalletModel.getInstance().rechargeRecord(type, page, size, new SimpleCallBack<List<WalletRechargeRecordEntity>>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(List<WalletRechargeRecordEntity> t) {
                mView.getDataSuccess(t);
            }
        });

    }
}
