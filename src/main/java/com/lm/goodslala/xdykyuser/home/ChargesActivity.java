package com.lm.goodslala.xdykyuser.home;

import android.widget.TextView;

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
        String[] location = MainActivity.lastLocation(this);
        mPresenter.setData(location[0], location[1]);
        mPresenter.getHotCity();
    }

    @Override
    public void setBannerData(List<AppointCarTypeEntity> list) {
        StringBuilder text = new StringBuilder();
        for (AppointCarTypeEntity car : list) {
            text.append(car.getName()).append("  起步价 ¥").append(car.getStart_price()).append('\n');
        }
        ((TextView) findViewById(R.id.tv_car)).setText(text);
    }

    @Override
    public void setNoAppointData(List<ChargesNormalEntity.GoodsBean> data) {
        StringBuilder text = new StringBuilder();
        for (ChargesNormalEntity.GoodsBean goods : data) {
            text.append(goods.getName()).append("  ").append(goods.getPrice()).append('\n');
        }
        ((TextView) findViewById(R.id.tv_goods)).setText(text);
    }

    @Override
    public void setExtraData(List<ChargesNormalEntity.ExtraBean> data) {
        StringBuilder text = new StringBuilder();
        for (ChargesNormalEntity.ExtraBean extra : data) {
            text.append(extra.getName()).append("  ¥").append(extra.getPrice()).append('\n');
        }
        ((TextView) findViewById(R.id.tv_extra)).setText(text);
    }

    @Override
    public void setHotCity(List<HotCity> list) {
        StringBuilder text = new StringBuilder("热门城市：");
        for (HotCity city : list) {
            text.append(city.getName()).append(' ');
        }
        ((TextView) findViewById(R.id.tv_hot_city)).setText(text);
    }
}
