/*
 * Read-only car type from the server: an id, a display name and a starting price kept as a string.
 */
package com.lm.goodslala.xdykyuser.home.entity;

public class AppointCarTypeEntity {
    private String id;
    private String name;
    private String start_price;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStart_price() {
        return start_price;
    }
}
