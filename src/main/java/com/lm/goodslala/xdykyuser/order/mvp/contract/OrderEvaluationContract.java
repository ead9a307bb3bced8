/*
 * Pairs the rating presenter, which loads an order's rating info and submits a star value, with
 * the view that shows the info and learns that a submit succeeded.
 */
package com.lm.goodslala.xdykyuser.order.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.xdykyuser.order.entity.EvaluationInfoEntity;

/**
 * describe :
 * 评价
 */
public interface OrderEvaluationContract {

    interface OrderEvaluationPresenter extends BaseContract.BasePresenter<OrderEvaluationView> {
        void getData(String  orderSn);

        void evaluation(String  orderSn,float star);
    }

    interface OrderEvaluationView extends BaseContract.BaseView {
        void setData(EvaluationInfoEntity entity);

        void evaluationResult();
    }
}
