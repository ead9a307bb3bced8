/*
 * Reply from OrderModel.addExtraNeed, carrying only a money string.
 */
package com.lm.goodslala.xdykyuser.home.entity;

public class OrderAddExtraNeedEntity {
    private String money;

    public String getMoney() {
        return money;
    }
}
