/*
 * Holds one shared instance whose methods each post one action of module "Config" through
 * ApiPost.post. Each method passes its arguments as key/value pairs after the callback, and the
 * callback receives the typed result.
 */
package com.lm.goodslala.xdykyuser.configmodel;

import com.lm.goodslala.xdykyuser.configmodel.entity.UpdateEntity;
import com.lm.goodslala.xdykyuser.configmodel.entity.VerificationPayResult;
import com.lm.goodslala.xdykyuser.home.entity.ChargesNormalEntity;
import com.zaaach.citypicker.model.CityEntity;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.List;

import static com.lm.goodslala.xdykyuser.base.ApiPost.post;

/**
 * describe :
 * 配置：收费标准、热门城市、版本更新、支付结果（模块 "Config"）
 */
public class ConfigModel {
    private static ConfigModel sConfigModel;

    private ConfigModel() {
    }

    public static ConfigModel getInstance() {
        if (sConfigModel == null) {
            sConfigModel = new ConfigModel();
        }
        return sConfigModel;
    }

    public void getChargesNormal(String longitude, SimpleCallBack<ChargesNormalEntity> callBack) {
        // Example: longitude "116.4" gives data with access_token and longitude "116.4", wrapped
        // with module "Config" and code "1001".
        post("Config", "1001", callBack, "longitude", longitude);
    }

    public void hotCityList(SimpleCallBack<List<CityEntity>> callBack) {
        // No pairs are passed, so the data holds only the access token.
        post("Config", "1002", callBack);
    }

    public void checkUpdate(String versionName, SimpleCallBack<UpdateEntity> callBack) {
        post("Config", "1003", callBack, "version", versionName);
    }

    public void verificationPayResult(String order_sn, int pay_type, SimpleCallBack<VerificationPayResult> callBack) {
        // pay_type is put as an int, so it becomes a JSON number in the data while order_sn stays
        // a string.
        post("Config", "1004", callBack, "order_sn", order_sn, "pay_type", pay_type);
    }
}
