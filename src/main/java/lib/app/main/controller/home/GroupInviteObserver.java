/*
 * Answers an invite-config request by passing on only the QQ group link. The host is handed to the
 * base response observer.
 */
package lib.app.main.controller.home;

import com.evvador.mcxxl.controller.home.HomeMe;
import com.evvador.mcxxl.remote.model.VmShareConf;
import com.meltezo.adsdkgroup.loader.ResponseObserver;

import app.util2.ValueCallback;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Takes only the QQ group's link from the invite config.
 */
public class GroupInviteObserver extends ResponseObserver<VmShareConf> {
    public final HomeMe me;
    public final ValueCallback<String> callback;

    public GroupInviteObserver(HomeMe me, CompositeDisposable host, ValueCallback<String> callback) {
        super(host);
        this.me = me;
        this.callback = callback;
    }

    @Override
    public void onSuccess(VmShareConf conf) {
        // The rest of the config is dropped; the callback receives just this one field.
        callback.accept(conf.qqGroupUrl);
    }
}
