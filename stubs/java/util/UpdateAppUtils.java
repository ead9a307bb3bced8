package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for UpdateAppUtils (not served by any registry): a forced update dialog with the
 * server's version and update text; "立即更新" opens the apk path in the browser.
 */
public class UpdateAppUtils {
    private final Activity activity;
    private String serverVersionName;
    private String apkPath;
    private String updateInfo;

    private UpdateAppUtils(Activity activity) {
        this.activity = activity;
    }

    public static UpdateAppUtils from(Activity activity) {
        return new UpdateAppUtils(activity);
    }

    public UpdateAppUtils checkBy(int checkBy) {
        return this;
    }

    public UpdateAppUtils serverVersionCode(int serverVersionCode) {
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

    public UpdateAppUtils downloadBy(int downloadBy) {
        return this;
    }

    public UpdateAppUtils isForce(boolean isForce) {
        return this;
    }

    /**
     * Shows the dialog on every call, with no version comparison or download, whatever checkBy,
     * serverVersionCode or downloadBy set, unlike the library.
     */
    public void update() {
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本：" + serverVersionName)
                .setMessage(updateInfo)
                .setCancelable(false)
                .setPositiveButton("立即更新", (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkPath))))
                .show();
    }
}
