/*
 * Sends wallet requests to the server: balance, recharge and recharge records. Each method puts
 * the user's access token and its own fields into a JSON object, wraps it with
 * MyApi.generateMessage under "Member" and its own code, and posts the result to "/" with
 * EasyHttp. The caller's callback receives the parsed reply. The class keeps no state besides its
 * single shared instance.
 */
package com.lm.goodslala.xdykyuser.wallet.mvp;

import com.lm.component_base.api.MyApi;
import com.lm.goodslala.xdykyuser.base.App;
import com.lm.goodslala.xdykyuser.pay.PaymentEntity;
import com.lm.goodslala.xdykyuser.wallet.entity.WalletEntity;
import com.lm.goodslala.xdykyuser.wallet.entity.WalletRechargeRecordEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.request.PostRequest;

import java.util.List;

import org.json.JSONObject;

public class WalletModel {

    private static WalletModel walletModel;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static WalletModel getInstance() {
        if (walletModel == null) {
            walletModel = new WalletModel();
        }
        return walletModel;
    }


    /**
     * 我的余额
     *
     * @param callBack
     */
    public void getMoney(SimpleCallBack<WalletEntity> callBack) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member", "1012", jsonObject);
        } catch (Exception e) {
            // A failure while building the message is only printed; the post below still runs with
            // whatever json holds.
            e.printStackTrace();
        }
        PostRequest postRequest = EasyHttp.post("/");
        postRequest.upJson(json)
                .execute(callBack);
    }

    /**
     * 充值
     *
     * @param callBack
     */
    public void recharge(String money, String pay_type,SimpleCallBack<PaymentEntity> callBack) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // money and pay_type are sent as given; the presenter later switches on the same
            // pay_type string.
            jsonObject.put("money", money);
            jsonObject.put("pay_type", pay_type);
            json = MyApi.getInstance().generateMessage("Member", "1013", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest postRequest = EasyHttp.post("/");
        postRequest.upJson(json)
                .execute(callBack);


    }

    /**
     * 充值记录
     *
     * @param callBack
     */
    public void rechargeRecord(String type, int page, int pageSize, SimpleCallBack<List<WalletRechargeRecordEntity>> callBack) {
        String json = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("type", type);
            // page and page_size go out as numbers; the fragment starts at page 1 with a size of
            // 10.
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            json = MyApi.getInstance().generateMessage("Member", "1014", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest postRequest = EasyHttp.post("/");
        postRequest.upJson(json)
                .execute(callBack);
    }

}
