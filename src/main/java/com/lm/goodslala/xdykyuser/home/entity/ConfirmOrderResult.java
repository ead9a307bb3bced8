/*
 * Reply to confirming an order; order_sn is what OrderModel.payment and getPriceDetail2 take, and
 * both amounts stay strings.
 */
package com.lm.goodslala.xdykyuser.home.entity;

public class ConfirmOrderResult {
    private String order_sn;
    private String money;
    private String user_money;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getMoney() {
        return money;
    }

    public String getUser_money() {
        return user_money;
    }
}
