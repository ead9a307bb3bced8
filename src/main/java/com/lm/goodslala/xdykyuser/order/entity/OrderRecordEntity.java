/*
 * One row of the order list as OrderRecordAdapter reads it: order number, status text, creation
 * time, start and end address, and amount, all as strings.
 */
package com.lm.goodslala.xdykyuser.order.entity;

public class OrderRecordEntity {
    private String order_sn;
    private String status_text;
    private String create_time;
    private String start_address;
    private String end_address;
    /**
     * Shown unchanged after "¥" in the list row.
     */
    private String money;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getStart_address() {
        return start_address;
    }

    public String getEnd_address() {
        return end_address;
    }

    public String getMoney() {
        return money;
    }
}
