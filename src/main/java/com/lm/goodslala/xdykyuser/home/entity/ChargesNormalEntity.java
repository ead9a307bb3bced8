/*
 * Groups the charge lists: car types reuse AppointCarTypeEntity, while goods and extra lines reuse
 * the name and price of PriceDetailEntity.ItemBean.
 */
package com.lm.goodslala.xdykyuser.home.entity;

import java.util.List;

public class ChargesNormalEntity {
    private List<AppointCarTypeEntity> car;
    private List<GoodsBean> goods;
    private List<ExtraBean> extra;

    public List<AppointCarTypeEntity> getCar() {
        return car;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public List<ExtraBean> getExtra() {
        return extra;
    }

    public static class GoodsBean extends PriceDetailEntity.ItemBean {
    }

    /**
     * Adds an id to the inherited name and price; OrderResult returns its extra list as this type.
     */
    public static class ExtraBean extends PriceDetailEntity.ItemBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
