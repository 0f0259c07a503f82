package sdk.adgroup.core.activate;

import android.app.ActivityManager;
import android.content.Context;

import sdk.adgroup.core.AppContextHolder;

/**
 * Tells which app is on top on devices before API 21, from the running tasks.
 */
public class TopAppProvider {

    /**
     * Throws when there is no running task; the caller takes that as an unknown package.
     */
    @SuppressWarnings("deprecation")
    public String getTopPackageName() {
        ActivityManager manager = (ActivityManager) AppContextHolder.getInstance().getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first running task is asked for; its top activity names the app in front.
        return manager.getRunningTasks(1).get(0).topActivity.getPackageName();
    }
}
