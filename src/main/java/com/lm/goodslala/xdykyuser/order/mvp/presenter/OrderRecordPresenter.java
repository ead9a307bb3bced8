/*
 * Fetches one page of order records for a type through OrderModel and hands the list to the view.
 */
package com.lm.goodslala.xdykyuser.order.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.xdykyuser.order.entity.OrderRecordEntity;
import com.lm.goodslala.xdykyuser.order.mvp.OrderModel;
import com.lm.goodslala.xdykyuser.order.mvp.contract.OrderRecordContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.List;

public class OrderRecordPresenter extends BasePresenter<OrderRecordContract.View> implements OrderRecordContract.presenter {
    @Override
    public void getData(boolean isRefresh, SmartRefreshLayout refreshLayout, String type,int page, int pageSize) {
        // The refresh indicator is ended at once, before the request is sent, and refreshLayout is
        // only touched when isRefresh is true.
        if (isRefresh) {
            refreshLayout.finishRefresh(true);
        }
        OrderModel.getInstance().orderRecord(type,page, pageSize, new SimpleCallBack<List<OrderRecordEntity>>() {
            @Override
            public void onSuccess(List<OrderRecordEntity> data) {
                // The list is handed over as received, with no merging across pages here.
                mView.getDataSuccess(data);
            }
        });
    }
}
