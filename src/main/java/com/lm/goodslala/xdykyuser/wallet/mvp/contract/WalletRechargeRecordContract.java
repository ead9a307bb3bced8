/*
 * Pairs the record presenter, which fetches one page of records for a type, with the view that
 * receives that page as a list.
 */
package com.lm.goodslala.xdykyuser.wallet.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.xdykyuser.wallet.entity.WalletRechargeRecordEntity;

import java.util.List;

public interface WalletRechargeRecordContract {

    interface presenter extends BaseContract.BasePresenter<View>{
        void getData(String type, int page, int pageSize);
    }

    interface View extends BaseContract.BaseView {
        void getDataSuccess(List<WalletRechargeRecordEntity> bean);
    }
}
