package com.lm.goodslala.xdykyuser.home.entity;

/**
 * 下单得到的临时订单
 */
public class OrderResult {
    private String temp_id;
    private String money;

    public String getTemp_id() {
        return temp_id;
    }

    public String getMoney() {
        return money;
    }
}
