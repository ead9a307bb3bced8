package com.lm.goodslala.xdykyuser.base;

import com.lm.component_base.api.MyApi;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts one action for the models written as key/value pairs: the access token and the pairs go
 * into the data MyApi wraps.
 */
public final class ApiPost {

    private ApiPost() {
    }

    public static <T> void post(String module, String code, SimpleCallBack<T> callBack, Object... params) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.model.getAccess_token());
            for (int i = 0; i < params.length; i += 2) {
                json.put((String) params[i], params[i + 1]);
            }
            message = MyApi.getInstance().generateMessage(module, code, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(message).execute(callBack);
    }
}
