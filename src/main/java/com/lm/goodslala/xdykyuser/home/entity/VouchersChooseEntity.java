/*
 * Reply from OrderModel.chooseVouchers: the chosen voucher id and a money string.
 */
package com.lm.goodslala.xdykyuser.home.entity;

public class VouchersChooseEntity {
    private String voucher_id;
    private String money;

    public String getVoucher_id() {
        return voucher_id;
    }

    public String getMoney() {
        return money;
    }
}
