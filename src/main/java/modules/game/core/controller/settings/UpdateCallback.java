/*
 * Handles the result of an update check: on success, the UpgradeConf, the three actions and the
 * fragment all go to UpdateChecker.handleUpdate.
 */
package modules.game.core.controller.settings;

import com.android.base.controller.BaseFragment;
import com.android.base.helper.download.UpgradeConf;
import com.meltezo.adsdkgroup.loader.ResponseObserver;

import app.util.Toaster;
import io.reactivex.disposables.CompositeDisposable;
import lib.app.main.util.UpdateChecker;
import lib.base.common.lang.Action;

/**
 * The update check's answer: an upgrade dialog, or "当前已经是最新版本".
 */
public class UpdateCallback extends ResponseObserver<UpgradeConf> {
    public final BaseFragment fragment;
    /**
     * done and failed stay null unless the caller assigns them before the result arrives.
     */
    public Action done;
    public Action failed;
    /**
     * The default action is a toast saying the app is already the newest version; callers may
     * replace it.
     */
    public Action latest = () -> Toaster.show("当前已经是最新版本");

    public UpdateCallback(BaseFragment fragment, CompositeDisposable host) {
        super(host);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UpgradeConf conf) {
        UpdateChecker.handleUpdate(conf, done, failed, latest, fragment);
    }
}
