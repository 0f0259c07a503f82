package lib.app.main.util;

import com.android.base.controller.BaseFragment;
import com.android.base.helper.download.UpgradeConf;

import app.config.AppConfig;
import app.util.download.Downloader;
import app.util.download.UpgradeDialog;
import lib.base.common.lang.Action;
import modules.game.core.controller.settings.UpdateCallback;
import modules.game.core.remote.api.UpdateManager;

import java.io.File;

/**
 * Offers a newer version: its download ends in done, or in failed when it fails.
 */
public class UpdateChecker {

    public static void checkUpdate(BaseFragment fragment, Action done, Action failed, Action latest) {
        // The check is tied to the fragment's disposables.
        UpdateCallback callback = new UpdateCallback(fragment, fragment.disposables);
        callback.done = done;
        callback.failed = failed;
        callback.latest = latest;
        UpdateManager.instance().updater().check(callback);
    }

    /**
     * Shows the upgrade dialog when info is newer than this app; otherwise runs latest, or done
     * when there is no latest action.
     */
    public static void handleUpdate(UpgradeConf info, Action done, Action failed, Action latest, BaseFragment fragment) {
        if (!isNewer(info)) {
            // A null latest falls back to done, so the caller still goes on when there is no
            // update.
            Action next = latest != null ? latest : done;
            if (next != null) next.run();
            return;
        }
        new UpgradeDialog(fragment, info, new Downloader.DownloadCallback() {
            // Start and progress are ignored. Only completion or error leads on.
            @Override
            public void onStart(long length) {
            }

            @Override
            public void onProgress(long current, long total) {
            }

            @Override
            public void onComplete(File file) {
                if (done != null) done.run();
            }

            @Override
            public void onError(String error) {
                if (failed != null) failed.run();
            }
        });
    }

    /**
     * Compares dotted versions number by number, e.g. 1.10.0 is newer than 1.9.2.
     */
    public static boolean isNewer(UpgradeConf info) {
        if (info == null || info.version == null) return false;
        String[] theirs = info.version.split("\\.");
        String[] ours = AppConfig.appVersion.split("\\.");
        for (int i = 0; i < Math.max(theirs.length, ours.length); i++) {
            // Missing parts count as 0, so 1.2 and 1.2.0 are equal, and equal is not newer. A
            // non-numeric part throws NumberFormatException.
            int a = i < theirs.length ? Integer.parseInt(theirs[i]) : 0;
            int b = i < ours.length ? Integer.parseInt(ours[i]) : 0;
            if (a != b) return a > b;
        }
        return false;
    }
}
