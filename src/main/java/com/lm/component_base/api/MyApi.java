/*
 * Wraps a module name, an action code and a data object into one JSON message string, through a
 * single instance created on first request.
 */
package com.lm.component_base.api;

import org.json.JSONException;
import org.json.JSONObject;

public class MyApi {
    private static MyApi sMyApi;

    private MyApi() {
    }

    public static MyApi getInstance() {
        if (sMyApi == null) {
            sMyApi = new MyApi();
        }
        return sMyApi;
    }

    /**
     * The data object is nested as the "data" member, not merged in, so the result always has
     * exactly the three keys module, code and data.
     */
    public String generateMessage(String module, String code, JSONObject data) throws JSONException {
        JSONObject message = new JSONObject();
        message.put("module", module);
        message.put("code", code);
        message.put("data", data);
        return message.toString();
    }
}
