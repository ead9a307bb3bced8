package com.lm.goodslala.xdykyuser.configmodel.entity;

/**
 * 支付结果；status 为 1 时已支付
 */
public class VerificationPayResult {
    private String order_sn;
    private int status;
    private String msg;

    public String getOrder_sn() {
        return order_sn;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
