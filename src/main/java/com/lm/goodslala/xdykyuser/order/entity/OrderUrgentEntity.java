package com.lm.goodslala.xdykyuser.order.entity;

import java.util.List;

/**
 * 加急选项
 */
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
