package com.lm.goodslala.xdykyuser.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.component_base.util.utilcode.util.AppUtils;
import com.lm.goodslala.xdykyuser.R;
import com.zhouyou.http.EasyHttp;

/**
 * Sets up the shared model, the version helper, the HTTP client with its base URL from resources,
 * the router and activity tracking, before any activity runs.
 */
public class App extends Application {

    public static AppModel model;

    public static AppModel getModel() {
        return model;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // model is static and filled only here, so code reading App.model, such as the API posts,
        // relies on onCreate having run.
        model = new AppModel(this);
        AppUtils.init(this);
        EasyHttp.init(this);
        // The base URL is set on the shared EasyHttp instance after init, and every post to "/" is
        // resolved against it.
        EasyHttp.getInstance().setBaseUrl(getString(R.string.base_url));
        ARouter.init(this);
        registerActivityLifecycleCallbacks(ActivityManager.getInstance());
    }
}
