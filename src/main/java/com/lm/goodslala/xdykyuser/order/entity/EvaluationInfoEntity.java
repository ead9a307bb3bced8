/*
 * Holds one driver record, reusing the order detail's DriverBean shape.
 */
package com.lm.goodslala.xdykyuser.order.entity;

public class EvaluationInfoEntity {
    private OrderDetailEntity.DriverBean driver;

    public OrderDetailEntity.DriverBean getDriver() {
        return driver;
    }
}
