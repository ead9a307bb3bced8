package com.lm.goodslala.xdykyuser.home.entity;

/**
 * 加额外需求后的金额
 */
public class OrderAddExtraNeedEntity {
    private String money;

    public String getMoney() {
        return money;
    }
}
