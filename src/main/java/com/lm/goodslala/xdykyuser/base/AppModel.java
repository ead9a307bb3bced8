/*
 * Keeps the access token, order number and xieyi value in the private "app_model" preferences, and
 * reads the user treaty and privacy policy URLs from string resources.
 */
package com.lm.goodslala.xdykyuser.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.lm.goodslala.xdykyuser.R;

public class AppModel {
    private final Context context;
    private final SharedPreferences sp;

    /**
     * Package-private: App creates the one instance and keeps it in App.model.
     */
    AppModel(Context context) {
        this.context = context;
        this.sp = context.getSharedPreferences("app_model", Context.MODE_PRIVATE);
    }

    public String getAccess_token() {
        // An absent token reads as an empty string, which the home screen treats as not logged in.
        return sp.getString("access_token", "");
    }

    public void setAccess_token(String access_token) {
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // following get already sees it.
        sp.edit().putString("access_token", access_token).apply();
    }

    public String getOrderSn() {
        return sp.getString("orderSn", "");
    }

    public void setOrderSn(String orderSn) {
        sp.edit().putString("orderSn", orderSn).apply();
    }

    public String getXieyi() {
        return sp.getString("xieyi", "");
    }

    public void setXieyi(String xieyi) {
        sp.edit().putString("xieyi", xieyi).apply();
    }

    public String getUser_treaty() {
        return context.getString(R.string.user_treaty_url);
    }

    public String getPrivacy_policy() {
        return context.getString(R.string.privacy_policy_url);
    }
}
