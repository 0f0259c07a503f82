/*
 * Retrofit callback for the WeChat login request: an HTTP success with a body saves the user into
 * App.user, saves the login state through Login, then replaces the Login page with Home. Any
 * failure shows a login-failed toast instead.
 */
package modules.game.core.controller.user;

import com.evvador.mcxxl.application.App;
import com.evvador.mcxxl.controller.home.Home;
import com.evvador.mcxxl.controller.user.Login;
import com.evvador.mcxxl.remote.model.VmUser;

import app.util.Toaster;
import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The server's answer to a WeChat code: the user is kept, the ad group learns it, Home opens.
 */
public class WechatLoginCallback implements Callback<VmUser> {
    public final Login login;
    public final CompositeDisposable host;
    public final String code;

    public WechatLoginCallback(Login login, CompositeDisposable host, String code) {
        this.login = login;
        this.host = host;
        this.code = code;
    }

    @Override
    public void onResponse(Call<VmUser> call, Response<VmUser> response) {
        // A disposed host means Login is gone, so the answer is dropped.
        if (host.isDisposed()) return;
        // An error status or an empty body fails without leaving the Login page.
        if (!response.isSuccessful() || response.body() == null) {
            Toaster.show("登录失败");
            return;
        }
        // App.user is set first, so it already holds the new user when the login state is saved
        // and Home opens.
        App.user = response.body().save();
        Login.saveLoginStateOf(login);
        login.replace(Home.newInstance());
    }

    @Override
    public void onFailure(Call<VmUser> call, Throwable t) {
        if (!host.isDisposed()) Toaster.show("登录失败");
    }
}
