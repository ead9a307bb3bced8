/*
 * Sends the app's order requests. Each public method puts App.model's access token and its own
 * arguments into a JSONObject. It wraps that object with MyApi's generateMessage under "Order" and
 * a fixed per-method code, then posts the result as a JSON body to "/" through EasyHttp. The
 * caller's SimpleCallBack receives the reply, so no state is kept between calls. The presenters in
 * this package reach these methods through getInstance, and every method builds and sends its
 * request the same way, differing only in the keys it puts and the code it passes.
 */
package com.lm.goodslala.xdykyuser.order.mvp;

import com.lm.component_base.api.MyApi;
import com.lm.goodslala.xdykyuser.base.App;
import com.lm.goodslala.xdykyuser.order.entity.EvaluationInfoEntity;
import com.lm.goodslala.xdykyuser.order.entity.OrderCancelDetailEntity;
import com.lm.goodslala.xdykyuser.order.entity.OrderDetailEntity;
import com.lm.goodslala.xdykyuser.order.entity.OrderRecordEntity;
import com.lm.goodslala.xdykyuser.order.entity.OrderUrgentEntity;
import com.lm.goodslala.xdykyuser.pay.PaymentEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.request.PostRequest;

import java.util.List;

import org.json.JSONObject;

/**
 * describe :
 * 订单相关
 */
public class OrderModel {


    /**
     * Private, so outside code can get an instance only through getInstance.
     */
    private OrderModel() {
    }

    /**
     * Lazily created single instance shared by every caller of getInstance.
     */
    private static OrderModel sOrderModel;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static OrderModel getInstance() {
        if (null == sOrderModel) {
            sOrderModel = new OrderModel();
        }
        return sOrderModel;
    }


    /**
     * 订单记录
     */
    public void orderRecord(String type, int page, int pageSize, SimpleCallBack<List<OrderRecordEntity>> simpleCallBack) {
        // Stays empty if building the message throws; the catch only prints the stack trace, so
        // the post below still runs with whatever str holds.
        String str = "";
        try {
            JSONObject json = new JSONObject();
            // The token is read from App.model each time a request is built, not cached in this
            // class.
            json.put("access_token", App.model.getAccess_token());
            json.put("page", page);
            json.put("page_size", pageSize);
            // type, page and page_size are sent exactly as given, so any paging arithmetic is the
            // caller's job.
            json.put("type", type);
            str = MyApi.getInstance().generateMessage("Order", "1010", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback's type argument decides how the reply is parsed, here into a list of
        // OrderRecordEntity.
        PostRequest postRequest = EasyHttp.post("/").upJson(str);
        postRequest.execute(simpleCallBack);
    }


    /**
     * 加急信息
     */
    public void urgent(SimpleCallBack<OrderUrgentEntity> simpleCallBack) {
        String str = "";
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", App.model.getAccess_token());
            // Only the token is sent; the reply is parsed into an OrderUrgentEntity.
            str = MyApi.getInstance().generateMessage("Order", "1011", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        PostRequest postRequest = EasyHttp.post("/").upJson(str);
        postRequest.execute(simpleCallBack);
    }


    /**
     * 加急下单
     */
    public void urgentSubmit(String order_sn, String pay_type, String money, SimpleCallBack<PaymentEntity> simpleCallBack) {
        String str = "";
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", App.model.getAccess_token());
            // order_sn, pay_type and money go out as strings unchanged, and the PaymentEntity
            // reply is what OrderUrgentPresenter switches on to start a payment.
            object.put("order_sn", order_sn);
            object.put("pay_type", pay_type);
            object.put("money", money);
            str = MyApi.getInstance().generateMessage("Order", "1012", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        PostRequest postRequest = EasyHttp.post("/").upJson(str);
        postRequest.execute(simpleCallBack);
    }


    /**
     * 订单详情
     */
    public void orderDetail(String order_sn, SimpleCallBack<OrderDetailEntity> simpleCallBack) {
        String str = "";
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", App.model.getAccess_token());
            object.put("order_sn", order_sn);
            // The reply is parsed as OrderDetailEntity, which OrderDetailPresenter splits across
            // its view.
            str = MyApi.getInstance().generateMessage("Order", "1013", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        PostRequest postRequest = EasyHttp.post("/").upJson(str);
        postRequest.execute(simpleCallBack);
    }


    /**
     * 取消订单详情
     */
    public void orderCancelDetail(String order_sn, SimpleCallBack<OrderCancelDetailEntity> simpleCallBack) {
        String str = "";
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", App.model.getAccess_token());
            object.put("order_sn", order_sn);
            str = MyApi.getInstance().generateMessage("Order", "1014", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        PostRequest postRequest = EasyHttp.post("/").upJson(str);
        postRequest.execute(simpleCallBack);
    }


    /**
     * 取消订单
     */
    public void orderCancel(String order_sn, int cancel_id, SimpleCallBack<Object> simpleCallBack) {
        String str = "";
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", App.model.getAccess_token());
            object.put("order_sn", order_sn);
            // The argument cancel_id is sent under the key "cancle_id"; renaming the key changes
            // the request body.
            object.put("cancle_id", cancel_id);
            str = MyApi.getInstance().generateMessage("Order", "1017", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The reply is typed only as Object; OrderDetailPresenter acts on the fact that onSuccess
        // ran and ignores the value.
        PostRequest postRequest = EasyHttp.post("/").upJson(str);
        postRequest.execute(simpleCallBack);
    }


    /**
     * 评价信息
     */
    public void getEvaluationInfo(String order_sn, SimpleCallBack<EvaluationInfoEntity> simpleCallBack) {
        String str = "";
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", App.model.getAccess_token());
            object.put("order_sn", order_sn);
            str = MyApi.getInstance().generateMessage("Order", "1018", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest postRequest = EasyHttp.post("/").upJson(str);
        postRequest.execute(simpleCallBack);
    }



    /**
     * 评价
     */
    public void evaluation(String order_sn, float star, SimpleCallBack<Object> simpleCallBack){
        String str = "";
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", App.model.getAccess_token());
            object.put("order_sn", order_sn);
            // star is put as a JSON number, so a fractional rating such as 4.5 is sent as it is.
            object.put("star", star);
            str = MyApi.getInstance().generateMessage("Order", "1019", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest postRequest = EasyHttp.post("/").upJson(str);
        postRequest.execute(simpleCallBack);
    }


}
