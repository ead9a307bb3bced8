/*
 * Loads one order's detail through OrderModel and, on success, splits the reply across the
 * OrderDetailView's setters. It also cancels an order and tells the view when the request
 * succeeds. Both requests are asynchronous, so the view methods run only from the callbacks.
 */
package com.lm.goodslala.xdykyuser.order.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.xdykyuser.home.entity.AddressItemEntity;
import com.lm.goodslala.xdykyuser.order.entity.OrderDetailEntity;
import com.lm.goodslala.xdykyuser.order.mvp.OrderModel;
import com.lm.goodslala.xdykyuser.order.mvp.contract.OrderDetailContract;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.OrderDetailView> implements OrderDetailContract.OrderDetailPresenter {
    @Override
    public void getData(String orderSn){
        OrderModel.getInstance().orderDetail(orderSn, new SimpleCallBack<OrderDetailEntity>() {
            @Override
            public void onSuccess(OrderDetailEntity data) {
                // The whole entity goes to the view first, then the same reply is broken into
                // sections, so the view receives both forms.
                mView.setData(data);
                conversion(data.getStep());
                mView.setAddressData(data.getPoint(),data.getOrder_sn());
                mView.setDriversData(data.getDriver());
                mView.setOrderMoneyData(data.getMoney_list());
                mView.setExtraDemand(data.getExtra_demand(),data.getMoney());
                // Only a flag value of exactly 1 counts as true; 0 or any other number turns the
                // action off.
                mView.cancel(data.getCan_cancle() == 1);
                mView.evaluate(data.getCan_evaluate() == 1);
                mView.setEvaluation(data.getStar());
            }
        });
    }
    /**
     * Turns each step into an AddressItemEntity holding only its address and local fields, keeping
     * their order; an empty step list gives the view an empty list.
     */
    private void  conversion(List<OrderDetailEntity.StepBean>  stepBeans){
        List<AddressItemEntity> addressItemEntities = new ArrayList<>();
        for (OrderDetailEntity.StepBean stepBean:stepBeans){
            AddressItemEntity addressItemEntity = new AddressItemEntity();
            addressItemEntity.setAddress(stepBean.getAddress());
            addressItemEntity.setLocal(stepBean.getLocal());
            addressItemEntities.add(addressItemEntity);
        }
        mView.setExpressData(addressItemEntities);
    }

    @Override
    public void orderCancel(String order_sn, int cancel_id) {
        OrderModel.getInstance().orderCancel(order_sn, cancel_id, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                mView.cancelResult();
            }
        });
    }
}
