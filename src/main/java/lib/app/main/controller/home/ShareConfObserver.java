/*
 * Answers an invite-config request by handing the whole config to the given callback, with the
 * host passed to the base observer.
 */
package lib.app.main.controller.home;

import com.android.base.controller.BaseFragment;
import com.evvador.mcxxl.remote.model.VmShareConf;
import com.meltezo.adsdkgroup.loader.ResponseObserver;

import app.util2.ValueCallback;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Hands the invite config to the page that shares it.
 */
public class ShareConfObserver extends ResponseObserver<VmShareConf> {
    public final BaseFragment page;
    public final ValueCallback<VmShareConf> callback;

    public ShareConfObserver(BaseFragment page, CompositeDisposable host, ValueCallback<VmShareConf> callback) {
        super(host);
        this.page = page;
        this.callback = callback;
    }

    @Override
    public void onSuccess(VmShareConf conf) {
        // Unlike the group-invite observer, nothing is filtered here.
        callback.accept(conf);
    }
}
