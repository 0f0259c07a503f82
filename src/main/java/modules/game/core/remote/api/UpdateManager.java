/*
 * Update checking: updater() hands out a new Updater, whose check sends the app version from
 * AppConfig to the update endpoint and delivers the UpgradeConf to the given observer.
 */
package modules.game.core.remote.api;

import com.android.base.helper.download.UpgradeConf;

import app.config.AppConfig;
import io.reactivex.Observer;
import lib.app.main.remote.api.ApiRequest;
import lib.app.main.remote.api.AppApi;

public class UpdateManager {
    public static final UpdateManager instance = new UpdateManager();

    public static UpdateManager instance() {
        return instance;
    }

    public Updater updater() {
        return new Updater();
    }

    /**
     * Asks the server for the newest version.
     */
    public static class Updater {
        public void check(Observer<UpgradeConf> observer) {
            // Each check builds a new request, and nothing is kept between calls.
            new ApiRequest<>(AppApi.api().update(AppConfig.appVersion)).execute(observer);
        }
    }
}
