package lib.app.main.remote.api;

import com.evvador.mcxxl.application.App;
import com.evvador.mcxxl.remote.model.VmUser;
import com.google.gson.JsonObject;

/**
 * The signed-in user's requests.
 */
public class UserApi {
    public static final UserApi instance = new UserApi();

    public static UserApi instance() {
        return instance;
    }

    /**
     * Each method reads the token when it builds the request, not when it runs. Build the request
     * again after the sign-in changes.
     */
    public ApiRequest<VmUser> userInfo() {
        return new ApiRequest<>(AppApi.api().userInfo(App.user().getToken()));
    }

    public ApiRequest<JsonObject> bindInviteCode(String code) {
        return new ApiRequest<>(AppApi.api().bindInviteCode(App.user().getToken(), code));
    }

    /**
     * Credits the reward of a watched video ad; answers the user with the new coins.
     */
    public ApiRequest<VmUser> adReward(int posId) {
        return new ApiRequest<>(AppApi.api().adReward(App.user().getToken(), posId));
    }
}
