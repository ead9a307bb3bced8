/*
 * Fetches charge data for a location and the hot-city list through ConfigModel, then splits or
 * converts each reply into the ChargesView setters. The two requests are independent, so their
 * callbacks may arrive in either order. Only successful replies reach the view.
 */
package com.lm.goodslala.xdykyuser.home.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.xdykyuser.configmodel.ConfigModel;
import com.lm.goodslala.xdykyuser.home.entity.ChargesNormalEntity;
import com.lm.goodslala.xdykyuser.home.mvp.contract.ChargesContract;
import com.zaaach.citypicker.model.CityEntity;
import com.zaaach.citypicker.model.HotCity;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

public class ChargesPresenter extends BasePresenter<ChargesContract.ChargesView> implements ChargesContract.ChargesPresenter {
    @Override
    public void setData(String longitude,String latitude) {
        ConfigModel.getInstance().getChargesNormal(longitude,new SimpleCallBack<ChargesNormalEntity>() {
            @Override
            public void onSuccess(ChargesNormalEntity entity) {
                // One reply feeds three view setters in a fixed order: the car list, then the
                // goods, then the extras.
                mView.setBannerData(entity.getCar());
                mView.setNoAppointData(entity.getGoods());
                mView.setExtraData(entity.getExtra());
            }
        });
    }

    @Override
    public void getHotCity() {
        ConfigModel.getInstance().hotCityList(new SimpleCallBack<List<CityEntity>>() {
            @Override
            public void onSuccess(List<CityEntity> cityEntities) {
                // Converts each CityEntity into a HotCity that carries its city name and id,
                // leaving the middle field empty. Order is kept: three cities in give three
                // HotCity objects in the same order, and an empty reply gives the view an empty
                // list.
                List<HotCity> hotCities = new ArrayList<>();
                for (CityEntity cityEntity : cityEntities) {
                    hotCities.add(new HotCity(cityEntity.getCity(),"",cityEntity.getId()));
                }
                mView.setHotCity(hotCities);
            }
        });
    }
}
