/*
 * Declares a Retrofit GET to a full URL that streams the body instead of buffering it and emits it
 * through an Observable.
 */
package app.util.download;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);
}
