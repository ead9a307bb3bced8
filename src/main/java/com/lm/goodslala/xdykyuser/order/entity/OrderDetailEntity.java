/*
 * Read-only model of one order's detail: number, status text, steps, address points, driver, price
 * lines, extra demand, total money and three int values. The fields have no setters, so only
 * reflection gives them values. Each getter returns its field as it is, or null when the field was
 * never set.
 */
package com.lm.goodslala.xdykyuser.order.entity;

import com.lm.goodslala.xdykyuser.home.entity.AddressItemEntity;
import com.lm.goodslala.xdykyuser.home.entity.PriceDetailEntity;
import java.util.List;

public class OrderDetailEntity {
    private String order_sn;
    private String status_text;
    private List<StepBean> step;
    private List<AddressItemEntity> point;
    private DriverBean driver;
    private List<MoneyListBean> money_list;
    private String extra_demand;
    /**
     * Kept as a String and never parsed, so the value is shown exactly as it was received.
     */
    private String money;
    /**
     * These int values stay 0 when never set, so a response that omits them reads as 0.
     */
    private int can_cancle;
    private int can_evaluate;
    private int star;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getStatus_text() {
        return status_text;
    }

    public List<StepBean> getStep() {
        return step;
    }

    public List<AddressItemEntity> getPoint() {
        return point;
    }

    public DriverBean getDriver() {
        return driver;
    }

    public List<MoneyListBean> getMoney_list() {
        return money_list;
    }

    public String getExtra_demand() {
        return extra_demand;
    }

    public String getMoney() {
        return money;
    }

    public int getCan_cancle() {
        return can_cancle;
    }

    public int getCan_evaluate() {
        return can_evaluate;
    }

    public int getStar() {
        return star;
    }

    public static class StepBean {
        private String address;
        private String local;

        public String getAddress() {
            return address;
        }

        public String getLocal() {
            return local;
        }
    }

    /**
     * EvaluationInfoEntity uses this type too, so changing these fields changes both models.
     */
    public static class DriverBean {
        private String name;
        private String mobile;
        private String car_number;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCar_number() {
            return car_number;
        }
    }

    /**
     * Adds nothing to PriceDetailEntity.ItemBean, so each price line carries only the inherited
     * fields under a type of its own.
     */
    public static class MoneyListBean extends PriceDetailEntity.ItemBean {
    }
}
