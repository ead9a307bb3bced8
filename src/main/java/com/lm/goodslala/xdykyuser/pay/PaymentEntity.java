/*
 * Model of a payment reply: the order number, the pay type, and the data for the WeChat or Alipay
 * channel.
 */
package com.lm.goodslala.xdykyuser.pay;

import com.google.gson.annotations.SerializedName;

/**
 * 支付信息：pay_type 1 微信（wx），2 支付宝（alipay 订单串），3 余额
 */
public class PaymentEntity {
    private int pay_type;
    private String order_sn;
    private WxBean wx;
    private String alipay;

    public int getPay_type() {
        return pay_type;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public WxBean getWx() {
        return wx;
    }

    public String getAlipay() {
        return alipay;
    }

    /**
     * The fields are public because WxPayHelper reads them directly and copies each one into the
     * PayReq field with the same meaning.
     */
    public static class WxBean {
        public String appid;
        public String partnerid;
        public String prepayid;
        /**
         * "package" is a Java keyword, so Gson's SerializedName maps the JSON key "package" onto
         * packageValue.
         */
        @SerializedName("package")
        public String packageValue;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
