/*
 * Entry point for account requests: each method builds a Retrofit Call from AppApi and returns it
 * unqueued, so the caller enqueues it and handles the callback.
 */
package modules.game.core.remote.api;

import com.evvador.mcxxl.application.App;
import com.evvador.mcxxl.remote.model.VmUser;
import com.google.gson.JsonObject;

import lib.app.main.remote.api.AppApi;
import retrofit2.Call;

/**
 * Account requests, answered through Retrofit callbacks on the main thread.
 */
public class AccountApi {
    public static final AccountApi instance = new AccountApi();

    public static AccountApi instance() {
        return instance;
    }

    public Call<VmUser> login(String wechatCode) {
        return AppApi.api().login(wechatCode);
    }

    /**
     * The token is read from App.user() when the call is built, so bindInvite, income and exchange
     * need a logged-in user; login needs only the WeChat code.
     */
    public Call<JsonObject> bindInvite(String code) {
        return AppApi.api().bindInvite(App.user().getToken(), code);
    }

    public Call<VmUser> income() {
        return AppApi.api().income(App.user().getToken());
    }

    /**
     * Exchanges the user's coins for money.
     */
    public Call<VmUser> exchange() {
        return AppApi.api().exchange(App.user().getToken());
    }
}
