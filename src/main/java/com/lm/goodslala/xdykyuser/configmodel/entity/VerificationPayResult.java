/*
 * Payment check reply carrying only a message, which the order confirm screen shows.
 */
package com.lm.goodslala.xdykyuser.configmodel.entity;

public class VerificationPayResult {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
