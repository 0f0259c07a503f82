package app.util.download;

import app.env.EnvConfig;

import g.F;

import java.util.concurrent.TimeUnit;

import k.x;

public class RetrofitClient {

    public x retrofit;
    public static RetrofitClient instance;
    public F okHttpClient;

    public RetrofitClient() {
        initOkHttp();
        initRetrofit();
    }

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
        F.a_2 builder = new F.a_2();
        builder.a(20, TimeUnit.SECONDS);
        builder.b(20, TimeUnit.SECONDS);
        builder.c(20, TimeUnit.SECONDS);
        this.okHttpClient = builder.a();
    }

    public final void initRetrofit() {
        x.a_2 builder = new x.a_2();
        builder.a(EnvConfig.getBaseUrl());
        builder.a(k.a.a.h_2.a());
        builder.a(this.okHttpClient);
        this.retrofit = builder.a();
    }

    public <T> T create(Class<T> tClass) {
        return retrofit.a(tClass);
    }

}
