/*
 * Holds a list of id and reason pairs. There are no setters or constructors, so the fields are
 * only filled reflectively, as a JSON mapper does.
 */
package com.lm.goodslala.xdykyuser.order.entity;

import java.util.List;

public class OrderCancelDetailEntity {
    private List<ReasonBean> list;

    public List<ReasonBean> getList() {
        return list;
    }

    public static class ReasonBean {
        private int id;
        private String reason;

        public int getId() {
            return id;
        }

        public String getReason() {
            return reason;
        }
    }
}
