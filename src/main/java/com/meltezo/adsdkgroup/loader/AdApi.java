/*
 * Declares the ad server's HTTP calls for Retrofit. Each call returns a cold Observable that makes
 * the request only when subscribed. Relative paths resolve against the base URL of the Retrofit
 * instance that creates the interface, which in SdkLoaderAd is RetrofitClient's.
 */
package com.meltezo.adsdkgroup.loader;

import com.google.gson.JsonObject;
import com.meltezo.adsdkgroup.api.VmAd3rd;
import com.meltezo.adsdkgroup.api.VmApiGdt;
import com.meltezo.adsdkgroup.model.task.AdDownLoadTaskConfig;
import com.meltezo.adsdkgroup.model.task.DownLoadWakeUpTask;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The ad server's endpoints.
 */
public interface AdApi {
    @GET("ad/ad3rd")
    Observable<VmAd3rd> ad3rd(@Query("adid") int adid);

    @GET
    Observable<VmApiGdt> gdtApi(@Url String url);

    @GET("ad/downloadTask/config")
    Observable<AdDownLoadTaskConfig> downLoadTaskConfig();

    @GET("ad/downloadTask/wakeUp")
    Observable<DownLoadWakeUpTask> downLoadWakeUp();

    @FormUrlEncoded
    @POST("ad/downloadTask/reward")
    Observable<JsonObject> downLoadTaskReward(@Field("type") int type, @Field("adType") int adType,
                                              @Field("expired") boolean expired, @Field("pkgName") String pkgName,
                                              @Field("isAd") boolean isAd, @Field("appName") String appName,
                                              @Field("userId") long userId);

    @FormUrlEncoded
    @POST("ad/downloadTask/wakeUpReward")
    Observable<JsonObject> downLoadWakeUpReward(@Field("type") int type, @Field("pkgName") String pkgName,
                                                @Field("userId") long userId);

    /**
     * The raw body is returned unparsed; the subscriber must close it, as SdkLoaderAd.send does.
     */
    @GET
    Observable<ResponseBody> track(@Url String url);
}
