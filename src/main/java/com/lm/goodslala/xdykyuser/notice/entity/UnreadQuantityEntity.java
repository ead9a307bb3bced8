package com.lm.goodslala.xdykyuser.notice.entity;

/**
 * 未读通知数
 */
public class UnreadQuantityEntity {
    private int num;

    public int getNum() {
        return num;
    }
}
