/*
 * Holds the wallet balance as a string, which WalletActivity shows unchanged after "余额：¥".
 */
package com.lm.goodslala.xdykyuser.wallet.entity;

public class WalletEntity {
    private String money;

    public String getMoney() {
        return money;
    }
}
