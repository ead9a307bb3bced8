/*
 * Sends each login request through ApiPost.post under module Login, each with its own action code
 * and with keys following as name and value pairs; all calls but getCode return a LoginEntity.
 */
package com.lm.goodslala.xdykyuser.login.mvp;

import com.lm.goodslala.xdykyuser.login.entity.LoginEntity;
import com.zhouyou.http.callback.SimpleCallBack;

import static com.lm.goodslala.xdykyuser.base.ApiPost.post;

/**
 * describe :
 * 登录相关：验证码、验证码登录、密码登录、微信登录、绑定手机（模块 "Login"）
 */
public class LoginModel {
    private static LoginModel sLoginModel;

    /**
     * Builds the instance on first use and hands back the same one afterwards.
     */
    public static LoginModel getInstance() {
        if (sLoginModel == null) {
            sLoginModel = new LoginModel();
        }
        return sLoginModel;
    }

    public void getCode(String mobile, int type, SimpleCallBack<Object> callBack) {
        // type is sent as an int along with the mobile.
        post("Login", "1001", callBack, "mobile", mobile, "type", type);
    }

    public void loginCode(String mobile, String code, SimpleCallBack<LoginEntity> callBack) {
        post("Login", "1002", callBack, "mobile", mobile, "code", code);
    }

    public void loginPassword(String mobile, String password, SimpleCallBack<LoginEntity> callBack) {
        post("Login", "1003", callBack, "mobile", mobile, "password", password);
    }

    public void loginWX(String code, SimpleCallBack<LoginEntity> callBack) {
        post("Login", "1004", callBack, "code", code);
    }

    public void bindPhone(String temporary_id, String mobile, String code, SimpleCallBack<LoginEntity> callBack) {
        // temporary_id is the value an earlier login returned with band_mobile 1.
        post("Login", "1005", callBack, "temporary_id", temporary_id, "mobile", mobile, "code", code);
    }
}
