package lib.app.main.remote.observer;

import com.meltezo.adsdkgroup.loader.ResponseObserver;

/**
 * For requests whose answer nobody waits for; a failure is only logged.
 */
public class SilentObserver<T> extends ResponseObserver<T> {

    public SilentObserver() {
        // No disposable host, so the subscription is tied to no page.
        super(null);
    }

    @Override
    public void onSuccess(T t) {
    }
}
