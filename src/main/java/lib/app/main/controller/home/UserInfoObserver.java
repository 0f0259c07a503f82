/*
 * Refreshes the stored user from a server profile and fills the me page's nickname, withdrawable
 * balance and avatar from the merged result.
 */
package lib.app.main.controller.home;

import com.bumptech.glide.Glide;
import com.evvador.mcxxl.application.App;
import com.evvador.mcxxl.controller.home.HomeMe;
import com.evvador.mcxxl.remote.model.VmUser;
import com.meltezo.adsdkgroup.loader.ResponseObserver;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Shows the user's nickname, avatar and money on the "me" page.
 */
public class UserInfoObserver extends ResponseObserver<VmUser> {
    public final HomeMe me;

    public UserInfoObserver(HomeMe me, CompositeDisposable host) {
        super(host);
        this.me = me;
    }

    @Override
    public void onSuccess(VmUser fresh) {
        // The views read the value update() returns, not the raw server object.
        VmUser user = App.user().update(fresh);
        HomeMe.nicknameViewOf(me).setText(user.nickname);
        HomeMe.withdrawViewOf(me).setText(user.balance);
        // Glide is bound to the avatar view itself, so the load follows that view's lifecycle.
        Glide.with(HomeMe.avatarViewOf(me)).load(user.avatar).into(HomeMe.avatarViewOf(me));
    }
}
