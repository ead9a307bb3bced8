/*
 * Pairs the order-detail presenter, which loads one order by its number and can cancel it, with
 * the view it drives; the presenter hands each part of the loaded OrderDetailEntity to a separate
 * view method.
 */
package com.lm.goodslala.xdykyuser.order.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.xdykyuser.home.entity.AddressItemEntity;
import com.lm.goodslala.xdykyuser.order.entity.OrderDetailEntity;

import java.util.List;

/**
 * describe :
 * 订单详情
 */
public interface OrderDetailContract {

    interface OrderDetailPresenter extends BaseContract.BasePresenter<OrderDetailView> {

        void getData(String orderSn);

        void orderCancel(String order_sn,int cancel_id);
    }

    interface OrderDetailView extends BaseContract.BaseView {
        void setData(OrderDetailEntity data);
        void  setExpressData(List<AddressItemEntity> dataEntity);
        void  setAddressData(List<AddressItemEntity> dataEntity,String orderSn);
        void setDriversData(OrderDetailEntity.DriverBean dataEntity);
        void setOrderMoneyData(List<OrderDetailEntity.MoneyListBean> dataEntity);
        void setExtraDemand(String extraDemand,String price);
        /**
         * cancel and evaluate receive booleans the presenter derives from the order's flags,
         * telling the view whether those actions are offered.
         */
        void cancel(boolean canCancel);
        void cancelResult();
        void evaluate(boolean canEvaluate);
        void setEvaluation(int star);

    }
}
