/*
 * Retrofit declarations for the app server. Endpoints returning Observable are wrapped by
 * ApiRequest, while those returning Call are run by whoever calls them. The token goes as a query
 * parameter on GET requests and as a form field on POST requests.
 */
package lib.app.main.remote.api;

import com.android.base.helper.download.UpgradeConf;
import com.evvador.mcxxl.remote.model.VmConfig;
import com.evvador.mcxxl.remote.model.VmShareConf;
import com.evvador.mcxxl.remote.model.VmUser;
import com.google.gson.JsonObject;

import app.util.download.RetrofitClient;
import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app server's endpoints.
 */
public interface AppApi {

    /**
     * A new proxy is created from the shared Retrofit client on each call.
     */
    static AppApi api() {
        return RetrofitClient.getInstance().create(AppApi.class);
    }

    @GET("app/config")
    Observable<VmConfig> config();

    @GET("app/update")
    Observable<UpgradeConf> update(@Query("version") String version);

    @FormUrlEncoded
    @POST("user/login")
    Call<VmUser> login(@Field("code") String code);

    @GET("user/info")
    Observable<VmUser> userInfo(@Query("token") String token);

    @GET("user/income")
    Call<VmUser> income(@Query("token") String token);

    @FormUrlEncoded
    @POST("user/exchange")
    Call<VmUser> exchange(@Field("token") String token);

    @FormUrlEncoded
    @POST("user/adReward")
    Observable<VmUser> adReward(@Field("token") String token, @Field("posId") int posId);

    /**
     * This endpoint is declared twice, as an Observable here and as a Call below, so both styles
     * of caller can use it.
     */
    @FormUrlEncoded
    @POST("user/bindInvite")
    Observable<JsonObject> bindInviteCode(@Field("token") String token, @Field("code") String code);

    @FormUrlEncoded
    @POST("user/bindInvite")
    Call<JsonObject> bindInvite(@Field("token") String token, @Field("code") String code);

    @GET("share/invite")
    Observable<VmShareConf> inviteConfig(@Query("token") String token);
}
