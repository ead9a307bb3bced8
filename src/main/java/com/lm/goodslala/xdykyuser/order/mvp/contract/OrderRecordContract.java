/*
 * Pairs the order-list presenter with its view; the presenter takes the pull-to-refresh layout so
 * it can end the refresh, and the view receives one page of records per call.
 */
package com.lm.goodslala.xdykyuser.order.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.xdykyuser.order.entity.OrderRecordEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * describe :
 * 订单记录
 */
public interface OrderRecordContract {

    interface presenter extends BaseContract.BasePresenter<View> {
        void getData(boolean refresh, SmartRefreshLayout refreshLayout, String type,int page, int pageSize);
    }

    interface View extends BaseContract.BaseView {
        void getDataSuccess(List<OrderRecordEntity> dataEntity);

    }
}
