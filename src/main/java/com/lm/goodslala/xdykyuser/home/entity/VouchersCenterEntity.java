/*
 * One coupon as listed by OrderModel's voucher calls: an id to claim or choose it, a name, an
 * amount, a spending threshold and an int status that VouchersAdapter reads.
 */
package com.lm.goodslala.xdykyuser.home.entity;

/**
 * 优惠券；status 1 为已领取
 */
public class VouchersCenterEntity {
    private String id;
    private String name;
    private String money;
    private String full_money;
    private int status;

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

    public int getStatus() {
        return status;
    }
}
