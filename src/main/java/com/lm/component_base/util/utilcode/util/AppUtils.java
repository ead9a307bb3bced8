/*
 * Reads this app's version name and code from the package manager, using the Application stored by
 * init; init must run before either getter, or sApp is null and they throw.
 */
package com.lm.component_base.util.utilcode.util;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppUtils {
    private static Application sApp;

    private AppUtils() {
    }

    public static void init(Application app) {
        sApp = app;
    }

    public static String getAppVersionName() {
        return getPackageInfo().versionName;
    }

    public static int getAppVersionCode() {
        return getPackageInfo().versionCode;
    }

    private static PackageInfo getPackageInfo() {
        try {
            return sApp.getPackageManager().getPackageInfo(sApp.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The checked exception is rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
