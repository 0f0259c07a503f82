/*
 * Single instance that builds the invite-config request for the signed-in user.
 */
package lib.app.main.remote.api;

import com.evvador.mcxxl.application.App;
import com.evvador.mcxxl.remote.model.VmShareConf;

public class ShareApi {
    public static final ShareApi instance = new ShareApi();

    public static ShareApi instance() {
        return instance;
    }

    public ApiRequest<VmShareConf> inviteConfig() {
        // The token is read when the request is built, not when the instance is created.
        return new ApiRequest<>(AppApi.api().inviteConfig(App.user().getToken()));
    }
}
