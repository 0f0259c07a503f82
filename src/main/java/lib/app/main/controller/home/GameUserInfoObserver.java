/*
 * Takes a fresh user profile from the server, merges it into the app's stored user and sends the
 * result to the game page as JSON.
 */
package lib.app.main.controller.home;

import com.evvador.mcxxl.application.App;
import com.evvador.mcxxl.controller.home.HomeGame;
import com.evvador.mcxxl.remote.model.VmUser;
import com.meltezo.adsdkgroup.loader.ResponseObserver;

import app.util.GsonHolder;
import io.reactivex.disposables.CompositeDisposable;
import lib.app.main.util.WebViewHelper;

/**
 * Keeps the fresh profile and hands it to the game page.
 */
public class GameUserInfoObserver extends ResponseObserver<VmUser> {
    public final HomeGame game;

    public GameUserInfoObserver(HomeGame game, CompositeDisposable host) {
        super(host);
        this.game = game;
    }

    @Override
    public void onSuccess(VmUser fresh) {
        // Whatever update() returns is serialized with the shared Gson and delivered through the
        // page's native-message hook.
        WebViewHelper.sendMessage(game.webView, GsonHolder.getGson().toJson(App.user().update(fresh)));
    }
}
