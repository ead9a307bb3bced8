package com.lm.goodslala.xdykyuser.home.entity;

/**
 * 一种车型及其起步价
 */
public class AppointCarTypeEntity {
    private String id;
    private String name;
    private String start_price;
    private String start_city;
    private String end_city;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStart_price() {
        return start_price;
    }

    public String getStart_city() {
        return start_city;
    }

    public String getEnd_city() {
        return end_city;
    }
}
