/*
 * Reply from OrderModel.order. Its temp_id is the key that the later pricing, extra-need and
 * voucher calls send; it also carries the money and the extra lines.
 */
package com.lm.goodslala.xdykyuser.home.entity;

import java.util.List;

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
