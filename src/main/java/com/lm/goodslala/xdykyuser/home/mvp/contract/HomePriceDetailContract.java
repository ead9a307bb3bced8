/*
 * Pairs a price-detail presenter, which offers two lookups by order id, with a view that takes one
 * PriceDetailEntity from either lookup.
 */
package com.lm.goodslala.xdykyuser.home.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.xdykyuser.home.entity.PriceDetailEntity;

public interface HomePriceDetailContract {

    interface PriceDetailPresenter extends BaseContract.BasePresenter<PriceDetailView> {

        void getData(String orderId);

        /**
         * In PriceDetailPresenter this takes the same argument and ends in the same view callback
         * as getData; only the request behind it differs.
         */
        void getData2(String orderId);
    }

    interface PriceDetailView extends BaseContract.BaseView {

        void setData(PriceDetailEntity priceDetailEntity);
    }
}
