/*
 * Pairs a paged voucher-list presenter with its view. The presenter receives the refresh layout so
 * it can end the refresh animation itself, and the view gets each page and the success of get.
 */
package com.lm.goodslala.xdykyuser.home.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.xdykyuser.home.entity.VouchersCenterEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface VouchersCenterContract {

    interface VouchersCenterPresenter extends BaseContract.BasePresenter<VouchersCenterView> {

        void getData(boolean isRefresh, SmartRefreshLayout layout,int mPage, int mPageSize);

        void get(String id);
    }

    interface VouchersCenterView extends BaseContract.BaseView {

        void setData(List<VouchersCenterEntity> list);

        void getSuccess();
    }
}
