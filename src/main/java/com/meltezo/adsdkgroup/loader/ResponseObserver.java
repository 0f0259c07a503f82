package com.meltezo.adsdkgroup.loader;

import app.util.Logger;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A request's result: onBefore when it starts, then onSuccess or onFailure. The request belongs
 * to the host, which disposes it with its screen.
 */
public abstract class ResponseObserver<T> implements Observer<T> {
    public final CompositeDisposable host;

    public ResponseObserver(CompositeDisposable host) {
        this.host = host;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Added before onBefore, so disposing the host cancels the request; with no host nothing
        // cancels it.
        if (host != null) host.add(d);
        onBefore();
    }

    public void onBefore() {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public abstract void onSuccess(T t);

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    /**
     * By default only logs; override to show the error.
     */
    public void onFailure(Throwable e) {
        Logger.logError("request failed:", e);
    }

    @Override
    public void onComplete() {
    }
}
