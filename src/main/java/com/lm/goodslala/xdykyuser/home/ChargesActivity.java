/*
 * On start it hands the presenter the last known longitude and latitude and asks for hot cities.
 * The presenter's callbacks then fill four TextViews: one line per car type, per goods item and
 * per extra service, and all hot city names on one line.
 */
package com.lm.goodslala.xdykyuser.home;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.home.entity.AppointCarTypeEntity;
import com.lm.goodslala.xdykyuser.home.entity.ChargesNormalEntity;
import com.lm.goodslala.xdykyuser.home.mvp.contract.ChargesContract;
import com.lm.goodslala.xdykyuser.home.mvp.presenter.ChargesPresenter;
import com.zaaach.citypicker.model.HotCity;

import java.util.List;

/**
 * 收费标准：车型、货物、额外服务与热门城市
 */
public class ChargesActivity extends BaseMvpAcitivity<ChargesContract.ChargesView, ChargesContract.ChargesPresenter>
        implements ChargesContract.ChargesView {

    @Override
    public ChargesContract.ChargesPresenter createPresenter() {
        return new ChargesPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.home_charges_activity;
    }

    @Override
    protected void processLogic() {
        // Both entries are empty strings when no location is known or permission is missing, and
        // they are sent anyway.
        String[] location = MainActivity.lastLocation(this);
        mPresenter.setData(location[0], location[1]);
        mPresenter.getHotCity();
    }

    @Override
    public void setBannerData(List<AppointCarTypeEntity> list) {
        // E.g. a car named X with start price 30 becomes the line "X  起步价 ¥30".
        setText(R.id.tv_car, lines(list, car -> car.getName() + "  起步价 ¥" + car.getStart_price() + "\n"));
    }

    @Override
    public void setNoAppointData(List<ChargesNormalEntity.GoodsBean> data) {
        setText(R.id.tv_goods, lines(data, goods -> goods.getName() + "  " + goods.getPrice() + "\n"));
    }

    @Override
    public void setExtraData(List<ChargesNormalEntity.ExtraBean> data) {
        setText(R.id.tv_extra, lines(data, extra -> extra.getName() + "  ¥" + extra.getPrice() + "\n"));
    }

    @Override
    public void setHotCity(List<HotCity> list) {
        // Each city is followed by a space, so the text ends in a space.
        setText(R.id.tv_hot_city, "热门城市：" + lines(list, city -> city.getName() + " "));
    }
}
