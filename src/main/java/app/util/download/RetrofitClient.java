/*
 * Lazily builds one Retrofit over an OkHttp client with 20-second connect, read and write
 * timeouts, RxJava2 call adapters and the shared Gson converter; create returns service
 * implementations from it.
 */
package app.util.download;

import app.env.EnvConfig;
import app.util.GsonHolder;
import app.util.TaskRunner;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    public Retrofit retrofit;
    public static volatile RetrofitClient instance;
    public OkHttpClient okHttpClient;

    public RetrofitClient() {
        // OkHttp must be built first, because initRetrofit passes okHttpClient to the builder.
        initOkHttp();
        initRetrofit();
    }

    /**
     * In this double-checked locking, the volatile field lets callers skip the lock once it is
     * set, and the second null check inside the lock stops two threads from both constructing.
     */
    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public final void initOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(20, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        this.okHttpClient = builder.build();
    }

    public final void initRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Read once at first use, so a later change of environment does not reach this instance;
        // full URLs passed with @Url, as in DownloadApi, replace it.
        builder.baseUrl(EnvConfig.getBaseUrl());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create(GsonHolder.getGson()));
        builder.client(this.okHttpClient);
        // Callbacks answer on the main thread, as Retrofit does on a device.
        builder.callbackExecutor(TaskRunner::post);
        this.retrofit = builder.build();
    }

    public <T> T create(Class<T> tClass) {
        return retrofit.create(tClass);
    }

}
