package com.lm.goodslala.xdykyuser;

import com.lm.goodslala.xdykyuser.base.App;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;

/**
 * The host's part of ARouter's start: a phone scans the APK's dex for the generated route classes
 * and caches their names; Robolectric has no dex, so the cache is written here.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                        "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi")))
                .putString("LAST_VERSION_NAME", "1.0.0")
                .putInt("LAST_VERSION_CODE", 1)
                .apply();
        super.onCreate();
        // ARouter starts once per class loader; Robolectric makes an Application per test.
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
