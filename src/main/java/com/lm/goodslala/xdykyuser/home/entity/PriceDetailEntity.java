package com.lm.goodslala.xdykyuser.home.entity;

import java.util.List;

/**
 * 价格明细
 */
public class PriceDetailEntity {
    private String money;
    private List<ItemBean> list;

    public String getMoney() {
        return money;
    }

    public List<ItemBean> getList() {
        return list;
    }

    /**
     * 一行价格
     */
    public static class ItemBean {
        private String name;
        private String price;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
