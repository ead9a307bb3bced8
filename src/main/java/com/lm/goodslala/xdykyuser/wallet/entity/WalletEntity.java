package com.lm.goodslala.xdykyuser.wallet.entity;

/**
 * 我的余额
 */
public class WalletEntity {
    private String money;

    public String getMoney() {
        return money;
    }
}
