/*
 * Runs an Alipay payment for a signed order string and hands the SDK's result map to a listener.
 */
package com.lm.goodslala.xdykyuser.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付：在子线程调起支付宝，结果回到主线程
 */
public class AliPayHelper {
    private static AliPayHelper sAliPayHelper;

    /**
     * Created lazily on the first call and then kept in a static field.
     */
    public static AliPayHelper getInstance() {
        if (sAliPayHelper == null) {
            sAliPayHelper = new AliPayHelper();
        }
        return sAliPayHelper;
    }

    public void pay(Activity activity, String orderInfo, PayListener listener) {
        // Bound to the main looper whatever thread calls pay, so the result is always delivered
        // there.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread; true asks the
            // SDK to show its loading view.
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            // The listener runs on the main thread, so it can update views directly.
            main.post(() -> listener.onResult(result));
        }).start();
    }

    public interface PayListener {
        void onResult(Map<String, String> result);
    }
}
