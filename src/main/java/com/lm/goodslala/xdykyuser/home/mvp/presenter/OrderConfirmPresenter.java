/*
 * Runs the order-confirmation steps against OrderModel: it stores a temporary order id, prices
 * extra needs, submits the contact details and starts payment. setTempId must come before
 * onConfirm, because onConfirm sends the stored id and takes no id of its own. Payment replies go
 * to PayCallBack, which reaches this presenter's view.
 */
package com.lm.goodslala.xdykyuser.home.mvp.presenter;

import android.text.TextUtils;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.xdykyuser.home.entity.ConfirmOrderResult;
import com.lm.goodslala.xdykyuser.home.entity.OrderAddExtraNeedEntity;
import com.lm.goodslala.xdykyuser.home.mvp.OrderModel;
import com.lm.goodslala.xdykyuser.home.mvp.contract.OrderConfirmContract;
import com.zhouyou.http.callback.SimpleCallBack;

import java.math.BigDecimal;

public class OrderConfirmPresenter extends BasePresenter<OrderConfirmContract.OrderConfirmView> implements OrderConfirmContract.OrderConfirmPresenter {

    /**
     * Read only by onConfirm; null until setTempId is called.
     */
    private String tempId;

    @Override
    public void setTempId(String id) {
        this.tempId = id;
    }

    @Override
    public void addExtraNeed(String tempId, String need_id) {
        // Uses its tempId argument, not the stored field, so it works even before setTempId.
        OrderModel.getInstance().addExtraNeed(tempId,need_id,new SimpleCallBack<OrderAddExtraNeedEntity> (){

            @Override
            public void onSuccess(OrderAddExtraNeedEntity orderAddExtraNeedEntity) {
                mView.refreshMoney(orderAddExtraNeedEntity.getMoney());
            }
        });
    }

    @Override
    public void onConfirm(String order_people_name, String ride_number, String order_people_mobile, String user_voucher_id, int ride_invoice) {
        // Only the name and the mobile are checked. A null or empty value in either shows a toast
        // and returns before any request is sent.
        if (TextUtils.isEmpty(order_people_name) || TextUtils.isEmpty(order_people_mobile)) {
            mView.showToast("请填写订单联系信息");
            return;
        }
        OrderModel.getInstance().confirmOrders(tempId,ride_number,order_people_name,order_people_mobile
                ,user_voucher_id,ride_invoice,new SimpleCallBack<ConfirmOrderResult>() {

                    @Override
                    public void onSuccess(ConfirmOrderResult result) {
                        // Both amounts arrive as strings and are compared with
                        // BigDecimal.compareTo, which ignores scale. Money "30.00" with user_money
                        // "50" gives true, while equal amounts such as "30" and "30.00" give
                        // false.
                        BigDecimal needSome = new BigDecimal(result.getMoney());
                        BigDecimal hasSome =  new BigDecimal(result.getUser_money());
                        mView.confirmResult(result.getOrder_sn(),result.getMoney(),result.getUser_money(),hasSome.compareTo(needSome) > 0 );
                    }
                });

    }

    @Override
    public void onPay(String order_sn, int pay_type) {
        OrderModel.getInstance().payment(order_sn,pay_type,new PayCallBack(this));
    }



}
