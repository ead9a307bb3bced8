/*
 * Holds a description and a list of money strings, both returned as stored.
 */
package com.lm.goodslala.xdykyuser.order.entity;

import java.util.List;

public class OrderUrgentEntity {
    private String desc;
    private List<String> money;

    public String getDesc() {
        return desc;
    }

    public List<String> getMoney() {
        return money;
    }
}
