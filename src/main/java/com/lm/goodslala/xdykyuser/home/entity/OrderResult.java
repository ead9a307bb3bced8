package com.lm.goodslala.xdykyuser.home.entity;

import java.util.List;

/**
 * 下单得到的临时订单及可加的额外需求
 */
public class OrderResult {
    private String temp_id;
    private String money;
    private List<ChargesNormalEntity.ExtraBean> extra;

    public String getTemp_id() {
        return temp_id;
    }

    public String getMoney() {
        return money;
    }

    public List<ChargesNormalEntity.ExtraBean> getExtra() {
        return extra;
    }
}
