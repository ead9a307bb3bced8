package com.lm.goodslala.xdykyuser.order.entity;

public class EvaluationInfoEntity {
    private String driver_name;
    private String car_number;
    private int star;

    public String getDriver_name() {
        return driver_name;
    }

    public String getCar_number() {
        return car_number;
    }

    public int getStar() {
        return star;
    }
}
