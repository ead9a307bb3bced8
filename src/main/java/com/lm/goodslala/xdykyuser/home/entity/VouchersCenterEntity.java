package com.lm.goodslala.xdykyuser.home.entity;

/**
 * 优惠券
 */
public class VouchersCenterEntity {
    private String id;
    private String name;
    private String money;
    private String full_money;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getFull_money() {
        return full_money;
    }
}
