/*
 * Binds each AppointCarTypeEntity to a row of the home_item_car_type layout, showing its name and
 * its starting price.
 */
package com.lm.goodslala.xdykyuser.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.goodslala.xdykyuser.R;
import com.lm.goodslala.xdykyuser.home.entity.AppointCarTypeEntity;

import java.util.List;

public class CarTypeAdapter extends BaseQuickAdapter<AppointCarTypeEntity, BaseViewHolder> {
    public CarTypeAdapter(@Nullable List<AppointCarTypeEntity> list) {
        super(R.layout.home_item_car_type, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointCarTypeEntity item) {
        // The price label is fixed text plus ¥ and the start_price string as sent by the server,
        // so a start_price of 50 reads as 起步价 ¥50.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, "起步价 ¥" + item.getStart_price());
    }
}
