package com.zhouyou.http;

import android.app.Application;
import android.content.Context;

import com.zhouyou.http.request.PostRequest;

/**
 * Stand-in for RxEasyHttp (com.zhouyou.http), which no registry serves: only the members the app
 * calls. Requests are posted to the base URL set here.
 */
public final class EasyHttp {
    private static EasyHttp sInstance;
    private static Application sContext;
    private String baseUrl;

    public static void init(Application app) {
        sContext = app;
    }

    public static EasyHttp getInstance() {
        if (sInstance == null) {
            sInstance = new EasyHttp();
        }
        return sInstance;
    }

    public static Context getContext() {
        return sContext;
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }
}
