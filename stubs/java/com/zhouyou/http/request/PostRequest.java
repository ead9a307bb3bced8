/*
 * The URL is EasyHttp's base URL plus the path given to post; a reply that fails to parse, or
 * lacks code or msg, reaches onError with the same fixed message as a failed connection.
 */
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for RxEasyHttp's PostRequest: posts the JSON body off the main thread, reads the
 * envelope {code, msg, data} and answers on the main thread: code 0 hands data to onSuccess,
 * any other code (or a failed connection) reaches onError.
 */
public class PostRequest {
    private final String url;
    private String json = "";

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    public <T> void execute(SimpleCallBack<T> callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                JsonObject envelope = JsonParser.parseString(post()).getAsJsonObject();
                if (envelope.get("code").getAsInt() != 0) {
                    ApiException error = new ApiException(envelope.get("msg").getAsString());
                    main.post(() -> callBack.onError(error));
                    return;
                }
                T result = new Gson().fromJson(envelope.get("data"), callBack.getType());
                main.post(() -> callBack.onSuccess(result));
            } catch (IOException | RuntimeException e) {
                ApiException error = new ApiException("网络连接失败");
                main.post(() -> callBack.onError(error));
            }
        }).start();
    }

    private String post() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(EasyHttp.getInstance().getBaseUrl() + url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Connection", "close");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
