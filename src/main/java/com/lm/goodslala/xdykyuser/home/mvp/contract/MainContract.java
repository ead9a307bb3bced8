/*
 * Pairs the home screen's presenter with its view: the presenter loads home data, loads car types
 * for a route, places orders and checks for app updates. The view receives each result through its
 * own setter.
 */
package com.lm.goodslala.xdykyuser.home.mvp.contract;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.xdykyuser.home.entity.AppointCarTypeEntity;
import com.lm.goodslala.xdykyuser.home.entity.MainEntity;
import com.lm.goodslala.xdykyuser.home.entity.OrderRequest;
import com.lm.goodslala.xdykyuser.home.entity.OrderResult;
import com.lm.goodslala.xdykyuser.mine.entity.MineEntity;

import java.util.List;

public interface MainContract {

    interface MainPresenter extends BaseContract.BasePresenter<MainView> {

        void getData();

        void getAppointCarType(String longitude, String latitude, String startCity, String endCity, String carName);

        void useNow(OrderRequest orderRequest);

        /**
         * Takes an Activity and a FragmentManager, but MainPresenter passes only the Activity on
         * to the update helper.
         */
        void checkUpdate(Activity context, FragmentManager fragmentManager);
    }

    interface MainView extends BaseContract.BaseView {

        void setData(MainEntity mainEntity);

        void setCarBanner(List<AppointCarTypeEntity> list);

        void getOrderResult(OrderResult result);

        /**
         * Receives the count from the unread-notice request.
         */
        void setUnreadQuantity(int quantity);

        void setUserInfo(MineEntity entity);
    }
}
