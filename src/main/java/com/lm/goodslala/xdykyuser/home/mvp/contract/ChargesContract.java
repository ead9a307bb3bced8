/*
 * Defines the charges screen's contract: the presenter takes a location and fetches data, and the
 * view receives a car list, goods items, extras and hot cities, each through its own call.
 */
package com.lm.goodslala.xdykyuser.home.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.xdykyuser.home.entity.AppointCarTypeEntity;
import com.lm.goodslala.xdykyuser.home.entity.ChargesNormalEntity;
import com.zaaach.citypicker.model.HotCity;

import java.util.List;

public interface ChargesContract {

    interface ChargesPresenter extends BaseContract.BasePresenter<ChargesView> {

        /**
         * In ChargesPresenter, one reply to this call fills three setters: setBannerData,
         * setNoAppointData and setExtraData.
         */
        void setData(String longitude,String latitude);

        void getHotCity();
    }

    interface ChargesView extends BaseContract.BaseView {

        void setBannerData(List<AppointCarTypeEntity> list);

        void setNoAppointData(List<ChargesNormalEntity.GoodsBean> data);

        void setExtraData(List<ChargesNormalEntity.ExtraBean> data);

        void setHotCity(List<HotCity> list);
    }
}
