package adsdk.group.core.common;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

import com.android.base.application.BaseApp;

/**
 * What the device lets the ad group see.
 */
public class AppState {

    /**
     * True while the app lacks usage access, which it needs to see the app in front.
     */
    public static boolean needPermission() {
        // Any mode other than MODE_ALLOWED, including the default mode, counts as lacking access.
        // checkOpNoThrow reports the mode instead of throwing.
        Context context = BaseApp.instance();
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                != AppOpsManager.MODE_ALLOWED;
    }
}
