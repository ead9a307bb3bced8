/*
 * Tracks the app's activities by registering as lifecycle callbacks: each one is added when
 * created and removed when destroyed, so the list holds those not yet destroyed. exit finishes all
 * of them, and only the created and destroyed callbacks do any work.
 */
package com.lm.goodslala.xdykyuser.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ActivityManager implements Application.ActivityLifecycleCallbacks {
    private static ActivityManager sActivityManager;
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        if (sActivityManager == null) {
            sActivityManager = new ActivityManager();
        }
        return sActivityManager;
    }

    public void exit() {
        // Iterates over a copy, since finishing leads to onActivityDestroyed, which removes
        // entries from activities and would otherwise disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // A recreated activity, e.g. after rotation, is a new instance and is added again, while
        // the old one is removed in its own onActivityDestroyed.
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
