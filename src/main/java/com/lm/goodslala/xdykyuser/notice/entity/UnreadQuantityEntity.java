/*
 * Wraps a single int count, num, returned by the server.
 */
package com.lm.goodslala.xdykyuser.notice.entity;

public class UnreadQuantityEntity {
    private int num;

    public int getNum() {
        return num;
    }
}
