/*
 * Sends each home and ordering request through ApiPost.post under module Home with a fixed action
 * code, then the callback, then alternating key and value arguments. Ordering hangs on two keys:
 * order returns a temp_id in OrderResult that the extra-need, price detail, usable-voucher,
 * choose-voucher and confirm calls send, and confirmOrders returns an order_sn that payment and
 * getPriceDetail2 send. Replies come back only through the SimpleCallBack each method is given,
 * and nothing but the single instance is kept.
 */
package com.lm.goodslala.xdykyuser.home.mvp;

import com.lm.goodslala.xdykyuser.home.entity.AppointCarTypeEntity;
import com.lm.goodslala.xdykyuser.home.entity.ConfirmOrderResult;
import com.lm.goodslala.xdykyuser.home.entity.MainEntity;
import com.lm.goodslala.xdykyuser.home.entity.OrderAddExtraNeedEntity;
import com.lm.goodslala.xdykyuser.home.entity.OrderRequest;
import com.lm.goodslala.xdykyuser.home.entity.OrderResult;
import com.lm.goodslala.xdykyuser.home.entity.PriceDetailEntity;
import com.lm.goodslala.xdykyuser.home.entity.VouchersCenterEntity;
import com.lm.goodslala.xdykyuser.home.entity.VouchersChooseEntity;
import com.lm.goodslala.xdykyuser.pay.PaymentEntity;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.List;

import static com.lm.goodslala.xdykyuser.base.ApiPost.post;

/**
 * describe :
 * 首页、下单相关（模块 "Home"）
 */
public class OrderModel {
    private static OrderModel sOrderModel;

    private OrderModel() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static OrderModel getInstance() {
        if (sOrderModel == null) {
            sOrderModel = new OrderModel();
        }
        return sOrderModel;
    }

    public void getHomeData(SimpleCallBack<MainEntity> callBack) {
        post("Home", "1001", callBack);
    }

    public void getAppointCarType(String longitude, String latitude, String startCity, String endCity, String carName,
                                  SimpleCallBack<List<AppointCarTypeEntity>> callBack) {
        // The five values go out as strings under longitude, latitude, start_city, end_city and
        // car_name.
        post("Home", "1002", callBack, "longitude", longitude, "latitude", latitude,
                "start_city", startCity, "end_city", endCity, "car_name", carName);
    }

    public void order(OrderRequest request, SimpleCallBack<OrderResult> callBack) {
        post("Home", "1003", callBack, "car_id", request.getCar_id(),
                "start_city", request.getStart_city(), "end_city", request.getEnd_city());
    }

    public void addExtraNeed(String tempId, String need_id, SimpleCallBack<OrderAddExtraNeedEntity> callBack) {
        // tempId is the value from OrderResult.getTemp_id.
        post("Home", "1004", callBack, "temp_id", tempId, "need_id", need_id);
    }

    public void confirmOrders(String tempId, String ride_number, String name, String mobile, String user_voucher_id,
                              int ride_invoice, SimpleCallBack<ConfirmOrderResult> callBack) {
        // The name and mobile go under order_people_name and order_people_mobile, ride_invoice is
        // sent as an int, and the reply's order_sn feeds payment.
        post("Home", "1005", callBack, "temp_id", tempId, "ride_number", ride_number, "order_people_name", name,
                "order_people_mobile", mobile, "user_voucher_id", user_voucher_id, "ride_invoice", ride_invoice);
    }

    public void payment(String order_sn, int pay_type, SimpleCallBack<PaymentEntity> callBack) {
        post("Home", "1006", callBack, "order_sn", order_sn, "pay_type", pay_type);
    }

    public void getPriceDetail(String orderId, SimpleCallBack<PriceDetailEntity> callBack) {
        // The value goes out as temp_id, pricing an order still being built, while getPriceDetail2
        // sends it as order_sn for a confirmed order.
        post("Home", "1007", callBack, "temp_id", orderId);
    }

    public void getPriceDetail2(String orderId, SimpleCallBack<PriceDetailEntity> callBack) {
        post("Home", "1008", callBack, "order_sn", orderId);
    }

    public void vouchersCanUse(String orderId, SimpleCallBack<List<VouchersCenterEntity>> callBack) {
        // Also sent as temp_id, so the listed coupons are those for the order being built.
        post("Home", "1009", callBack, "temp_id", orderId);
    }

    public void chooseVouchers(String voucherId, String orderId, SimpleCallBack<VouchersChooseEntity> callBack) {
        post("Home", "1010", callBack, "voucher_id", voucherId, "temp_id", orderId);
    }

    public void getVouchers(String id, SimpleCallBack<Object> callBack) {
        // Claims a coupon by its id; the reply body is taken as a plain Object.
        post("Home", "1011", callBack, "voucher_id", id);
    }

    public void vouchersCenter(String type, int page, int pageSize, SimpleCallBack<List<VouchersCenterEntity>> callBack) {
        // Paged listing: page and page_size go as ints together with the type string.
        post("Home", "1012", callBack, "type", type, "page", page, "page_size", pageSize);
    }
}
