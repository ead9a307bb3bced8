/*
 * Turns the server's WeChat payment fields into a PayReq and sends it through the WeChat SDK,
 * returning only whether the request was sent.
 */
package com.lm.goodslala.xdykyuser.pay.wxpay;

import android.content.Context;

import com.lm.goodslala.xdykyuser.pay.PaymentEntity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：把服务器给的参数交给微信，结果回到 WXPayEntryActivity
 */
public class WxPayHelper {
    private static WxPayHelper sWxPayHelper;

    public static WxPayHelper getInstance() {
        if (sWxPayHelper == null) {
            sWxPayHelper = new WxPayHelper();
        }
        return sWxPayHelper;
    }

    public boolean pay(Context context, PaymentEntity.WxBean wx) {
        // The API object is created with, and registered under, the appid the server returned
        // rather than a value built into the app.
        IWXAPI api = WXAPIFactory.createWXAPI(context, wx.appid);
        api.registerApp(wx.appid);
        PayReq req = new PayReq();
        req.appId = wx.appid;
        req.partnerId = wx.partnerid;
        req.prepayId = wx.prepayid;
        req.packageValue = wx.packageValue;
        req.nonceStr = wx.noncestr;
        req.timeStamp = wx.timestamp;
        req.sign = wx.sign;
        // true means the request was handed to WeChat, not that payment succeeded; the outcome
        // arrives later through WXPayEntryActivity.onResp.
        return api.sendReq(req);
    }
}
