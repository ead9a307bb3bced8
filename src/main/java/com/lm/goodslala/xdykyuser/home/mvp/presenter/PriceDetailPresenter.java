/*
 * Loads a PriceDetailEntity for an order id from one of two OrderModel endpoints and passes it
 * unchanged to the view's setData. getData uses getPriceDetail and getData2 uses getPriceDetail2.
 * Both end in the same setter, so the view cannot tell which one answered, and only successful
 * replies reach it.
 */
package com.lm.goodslala.xdykyuser.home.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.xdykyuser.home.entity.PriceDetailEntity;
import com.lm.goodslala.xdykyuser.home.mvp.OrderModel;
import com.lm.goodslala.xdykyuser.home.mvp.contract.HomePriceDetailContract;
import com.zhouyou.http.callback.SimpleCallBack;

public class PriceDetailPresenter extends BasePresenter<HomePriceDetailContract.PriceDetailView> implements HomePriceDetailContract.PriceDetailPresenter {
    @Override
    public void getData(String orderId) {
        OrderModel.getInstance().getPriceDetail(orderId,new SimpleCallBack<PriceDetailEntity>() {
            @Override
            public void onSuccess(PriceDetailEntity priceDetailEntity) {
                mView.setData(priceDetailEntity);
            }
        });
    }

    @Override
    public void getData2(String orderId) {
        OrderModel.getInstance().getPriceDetail2(orderId,new SimpleCallBack<PriceDetailEntity>() {
            @Override
            public void onSuccess(PriceDetailEntity priceDetailEntity) {
                mView.setData(priceDetailEntity);
            }
        });
    }
}
