package com.lm.goodslala.xdykyuser.home.entity;

import java.util.List;

/**
 * Price breakdown as a total money string plus a list of name and price lines.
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
     * Base line item; ChargesNormalEntity's goods and extra beans extend it, so a change here
     * reaches them too.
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
