package lib.app.main.util;

import com.evvador.mcxxl.remote.model.VmConfig;
import com.meltezo.adsdkgroup.loader.ResponseObserver;

import lib.app.main.remote.api.ApiRequest;
import lib.app.main.remote.api.AppApi;
import lib.base.common.lang.Action;

/**
 * The app's configuration from the server, kept for this run.
 */
public class ConfigStore {
    /**
     * Holds defaults until a load succeeds. A failed load keeps the previous value.
     */
    public static VmConfig config = new VmConfig();

    public static VmConfig get() {
        return config;
    }

    /**
     * Loads it; done runs either way, with the defaults when the server can't be reached.
     */
    public static void load(Action done) {
        new ApiRequest<>(AppApi.api().config()).execute(new ResponseObserver<VmConfig>(null) {
            @Override
            public void onSuccess(VmConfig loaded) {
                config = loaded;
                done.run();
            }

            @Override
            public void onFailure(Throwable e) {
                // The base failure handling runs first, then done, so callers go on with the
                // current config.
                super.onFailure(e);
                done.run();
            }
        });
    }
}
