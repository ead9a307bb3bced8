/*
 * Immutable order request built once with a car id and the start and end cities; OrderModel.order
 * sends these three values under keys equal to the field names.
 */
package com.lm.goodslala.xdykyuser.home.entity;

public class OrderRequest {
    private final String car_id;
    private final String start_city;
    private final String end_city;

    public OrderRequest(String car_id, String start_city, String end_city) {
        this.car_id = car_id;
        this.start_city = start_city;
        this.end_city = end_city;
    }

    public String getCar_id() {
        return car_id;
    }

    public String getStart_city() {
        return start_city;
    }

    public String getEnd_city() {
        return end_city;
    }
}
