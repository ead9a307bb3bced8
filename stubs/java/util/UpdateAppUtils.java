package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.lm.component_base.util.utilcode.util.AppUtils;

/**
 * Stand-in for UpdateAppUtils (not served by any registry): when the server's version is newer
 * than the installed one (by name with checkBy(CHECK_BY_VERSION_NAME), else by code) it shows an
 * update dialog with the version and the update text; "立即更新" opens the apk path in the browser.
 */
public class UpdateAppUtils {
    public static final int CHECK_BY_VERSION_NAME = 1001;

    private final Activity activity;
    private int checkBy;
    private int serverVersionCode;
    private String serverVersionName;
    private String apkPath;
    private String updateInfo;
    private boolean isForce;

    private UpdateAppUtils(Activity activity) {
        this.activity = activity;
    }

    public static UpdateAppUtils from(Activity activity) {
        return new UpdateAppUtils(activity);
    }

    public UpdateAppUtils checkBy(int checkBy) {
        this.checkBy = checkBy;
        return this;
    }

    public UpdateAppUtils serverVersionCode(int serverVersionCode) {
        this.serverVersionCode = serverVersionCode;
        return this;
    }

    public UpdateAppUtils serverVersionName(String serverVersionName) {
        this.serverVersionName = serverVersionName;
        return this;
    }

    public UpdateAppUtils apkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    public UpdateAppUtils showNotification(boolean showNotification) {
        return this;
    }

    public UpdateAppUtils updateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
        return this;
    }

    /**
     * Only the browser download is offered here.
     */
    public UpdateAppUtils downloadBy(int downloadBy) {
        return this;
    }

    public UpdateAppUtils isForce(boolean isForce) {
        this.isForce = isForce;
        return this;
    }

    public void update() {
        boolean newer = checkBy == CHECK_BY_VERSION_NAME
                ? !AppUtils.getAppVersionName().equals(serverVersionName)
                : serverVersionCode > AppUtils.getAppVersionCode();
        if (!newer) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本：" + serverVersionName)
                .setMessage(updateInfo)
                .setCancelable(!isForce)
                .setPositiveButton("立即更新", (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkPath))));
        if (!isForce) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }
}
