package lib.app.main.remote.api;

import com.meltezo.adsdkgroup.loader.SdkLoaderAd;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * A request that runs off the main thread and answers its observer on it.
 */
public class ApiRequest<T> {
    public final Observable<T> request;

    public ApiRequest(Observable<T> request) {
        this.request = request;
    }

    public void execute(Observer<T> observer) {
        // Each call subscribes again. For a Retrofit Observable that sends the request again.
        SdkLoaderAd.onMain(request).subscribe(observer);
    }
}
