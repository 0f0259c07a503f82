package sdk.adgroup.core.task;

import com.meltezo.adsdkgroup.service.AppActivateService;

import app.ads.listener.DownloadProgressListener;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of the activate service's stack check, one tick a second on the main thread. A tick whose
 * top app no longer matches ends the task without award; when all ticks passed, the app was used long
 * enough: the listener hears onInstalled and the service stops.
 */
public class StackCheckAction implements Observer<Long> {
    public final AppActivateService service;

    public StackCheckAction(AppActivateService service) {
        this.service = service;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept by the service; while it is set, the window check knows the stack check is running.
        AppActivateService.setPackageCheckSubscription(service, d);
    }

    @Override
    public void onNext(Long tick) {
        // One tick with another app on top is enough to stop the service without onInstalled.
        if (!AppActivateService.callCheckForegroundMatch(service)) {
            // Disposing ends the check, so onComplete and onInstalled never follow.
            AppActivateService.getPackageCheckSubscription(service).dispose();
            service.stopSelf();
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        // The listener may be null; the service stops either way.
        DownloadProgressListener config = AppActivateService.getActivateConfig();
        if (config != null) {
            config.onInstalled();
        }
        service.stopSelf();
    }
}
