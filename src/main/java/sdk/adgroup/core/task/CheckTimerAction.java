package sdk.adgroup.core.task;

import android.os.Handler;
import android.os.Looper;

import com.meltezo.adsdkgroup.service.AppActivateService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of the activate service's check timer: each tick asks whether the watched app is on top.
 * Once it is, the timer stops and the stack check starts; a timer that runs out stops the service.
 */
public class CheckTimerAction implements Observer<Long> {
    public final AppActivateService service;
    public final Handler main = new Handler(Looper.getMainLooper());

    public CheckTimerAction(AppActivateService service) {
        this.service = service;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The service keeps this disposable so a match can stop the timer.
        AppActivateService.setWindowCheckSubscription(service, d);
    }

    /**
     * Ticks come on a computation thread; the check may show a toast, so it runs on the main thread.
     */
    @Override
    public void onNext(Long tick) {
        main.post(() -> {
            // A non-null stack check means a match was already found, so ticks still queued do
            // nothing.
            if (AppActivateService.getPackageCheckSubscription(service) == null
                    && AppActivateService.callCheckForegroundMatch(service)) {
                // Stopping the timer ends further ticks; the null check above covers ticks that
                // were already posted.
                service.windowCheckSubscription.dispose();
                AppActivateService.callScheduleStackCheck(service);
            }
        });
    }

    @Override
    public void onError(Throwable e) {
    }

    /**
     * A match on the last tick has started the stack check, which then keeps the service.
     */
    @Override
    public void onComplete() {
        main.post(() -> {
            // Posted like the ticks, so it runs after any tick posted before it and sees a stack
            // check that tick started.
            if (AppActivateService.getPackageCheckSubscription(service) == null) {
                service.stopSelf();
            }
        });
    }
}
