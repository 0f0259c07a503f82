/*
 * Logout callback for the settings page: running it posts the OTHER_DEVICE_LOGIN event through
 * EventHelper, for example when AccountLogout.run calls its callback last.
 */
package modules.game.core.controller.settings;

import com.evvador.mcxxl.controller.settings.Settings;

import lib.app.main.util.EventHelper;
import lib.base.common.lang.Action;

/**
 * After logout the app shows Login again.
 */
public class LogoutCallback implements Action {
    public final Settings settings;

    public LogoutCallback(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void run() {
        EventHelper.post("OTHER_DEVICE_LOGIN");
    }
}
