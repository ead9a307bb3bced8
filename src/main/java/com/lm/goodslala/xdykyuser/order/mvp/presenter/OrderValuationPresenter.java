/*
 * Loads the rating info for an order and submits a star rating through OrderModel, forwarding each
 * successful reply to the evaluation view.
 */
package com.lm.goodslala.xdykyuser.order.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.xdykyuser.order.entity.EvaluationInfoEntity;
import com.lm.goodslala.xdykyuser.order.mvp.OrderModel;
import com.lm.goodslala.xdykyuser.order.mvp.contract.OrderEvaluationContract;
import com.zhouyou.http.callback.SimpleCallBack;

public class OrderValuationPresenter extends BasePresenter<OrderEvaluationContract.OrderEvaluationView> implements OrderEvaluationContract.OrderEvaluationPresenter {

    @Override
    public void getData(String orderSn) {
        OrderModel.getInstance().getEvaluationInfo(orderSn,new SimpleCallBack<EvaluationInfoEntity>() {
            @Override
            public void onSuccess(EvaluationInfoEntity data) {
                mView.setData(data);
            }
        });
    }

    @Override
    public void evaluation(String orderSn, float star) {
        // The star value is passed on without rounding or range checks, and only onSuccess is
        // overridden, so the view hears of success alone.
        OrderModel.getInstance().evaluation(orderSn,star,new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                mView.evaluationResult();
            }
        });
    }
}
