/*
 * Puts AdApi behind one shared object. Each server method builds an AdApi from RetrofitClient and
 * passes the call through onMain. The request then runs on an io thread when subscribed, and its
 * result or error arrives on the Android main thread. Reward claims add the user id from the SDK
 * config. Tracking URLs have their macros filled by getReplacedUrl or a plain replace, then go to
 * send, which subscribes at once with no main-thread hop and only logs failures.
 */
package com.meltezo.adsdkgroup.loader;

import android.graphics.Point;
import android.view.View;

import com.google.gson.JsonObject;
import com.meltezo.adsdkgroup.api.VmAd3rd;
import com.meltezo.adsdkgroup.api.VmApiGdt;
import com.meltezo.adsdkgroup.model.task.AdDownLoadTaskConfig;
import com.meltezo.adsdkgroup.model.task.DownLoadWakeUpTask;

import app.util.Logger;
import app.util.download.RetrofitClient;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import modules.sdk.core.config.SdkConfig;
import sdk.adgroup.core.AppContextHolder;

import java.util.List;

/**
 * The ad group's client of the ad server. Answers arrive on the main thread; tracking requests
 * are sent and forgotten.
 */
public class SdkLoaderAd {

    public static SdkLoaderAd instance;

    public static SdkLoaderAd getInstance() {
        // Created on the first call and reused after that; the null check takes no lock.
        if (instance == null) instance = new SdkLoaderAd();
        return instance;
    }

    public AdApi api() {
        return RetrofitClient.getInstance().create(AdApi.class);
    }

    public static <T> Observable<T> onMain(Observable<T> request) {
        // subscribeOn moves the network call off the caller's thread, and observeOn delivers
        // onNext and onError on the UI thread. Nothing runs until someone subscribes.
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<VmAd3rd> ad3rd(int adid) {
        return onMain(api().ad3rd(adid));
    }

    public Observable<VmApiGdt> gdtApi(String url) {
        return onMain(api().gdtApi(url));
    }

    public Observable<AdDownLoadTaskConfig> getDownLoadTaskConfig() {
        return onMain(api().downLoadTaskConfig());
    }

    public Observable<DownLoadWakeUpTask> getDownLoadWakeUp() {
        return onMain(api().downLoadWakeUp());
    }

    public Observable<JsonObject> addDownLoadTaskReward(int type, int adType, boolean expired, String pkgName,
                                                        boolean isAd, String appName) {
        return onMain(api().downLoadTaskReward(type, adType, expired, pkgName, isAd, appName, userId()));
    }

    public Observable<JsonObject> addDownLoadWakeUpReward(int type, String pkgName) {
        return onMain(api().downLoadWakeUpReward(type, pkgName, userId()));
    }

    /**
     * The signed-in user of the SDK config, whom a reward claim pays; 0 when there is none.
     */
    public static long userId() {
        SdkConfig config = AppContextHolder.getInstance().getConfig();
        // A missing config yields user id 0 rather than throwing, so the reward request is still
        // sent.
        return config == null ? 0 : config.userId;
    }

    /**
     * Sends each download-step tracking URL, with its click id in place of __CLICK_ID__.
     */
    public void adDownloadTracks(List<String> urls, String clickId) {
        if (urls == null) return;
        for (String url : urls) {
            // A null click id becomes "", which deletes the macro rather than inserting "null".
            // String.replace swaps every occurrence, so "a?c=__CLICK_ID__" with id "x1" becomes
            // "a?c=x1". A null entry in the list would throw.
            send(url.replace("__CLICK_ID__", clickId == null ? "" : clickId));
        }
    }

    /**
     * Sends each click tracking URL, with the click's place and times in its macros.
     */
    public void adApiClickTracks(List<String> urls, View view, Point[] clickPoints, long[] clickTimes) {
        if (urls == null) return;
        for (String url : urls) {
            String replaced = getReplacedUrl(view, clickPoints, url);
            // The times are filled only when both the down and up slots exist. A slot that no
            // touch has written stays 0 and is sent as "0".
            if (clickTimes != null && clickTimes.length > 1) {
                replaced = replaced.replace("__DOWN_TIME__", String.valueOf(clickTimes[0]))
                        .replace("__UP_TIME__", String.valueOf(clickTimes[1]));
            }
            send(replaced);
        }
    }

    public void send(String url) {
        // The request is fire-and-forget: its disposable is not kept, and the body is closed to
        // release the connection. A failure is only logged, together with its URL.
        api().track(url).subscribeOn(Schedulers.io()).subscribe(
                body -> body.close(), error -> Logger.logError("track failed:", url, error));
    }

    /**
     * Fills a URL's click macros: the view's size and where the finger went down and up.
     */
    public static String getReplacedUrl(View view, Point[] clickPoints, String url) {
        // The view's size is filled first. Example: "t?w=__WIDTH__&dx=__DOWN_X__" with a 300 px
        // wide view and a press at (10,20) becomes "t?w=300&dx=10".
        if (url == null) return null;
        if (view != null) {
            url = url.replace("__WIDTH__", String.valueOf(view.getWidth()))
                    .replace("__HEIGHT__", String.valueOf(view.getHeight()));
        }
        // The coordinates are replaced only when both points are present. Otherwise the four point
        // macros stay in the URL unchanged.
        if (clickPoints != null && clickPoints.length > 1 && clickPoints[0] != null && clickPoints[1] != null) {
            url = url.replace("__DOWN_X__", String.valueOf(clickPoints[0].x))
                    .replace("__DOWN_Y__", String.valueOf(clickPoints[0].y))
                    .replace("__UP_X__", String.valueOf(clickPoints[1].x))
                    .replace("__UP_Y__", String.valueOf(clickPoints[1].y));
        }
        return url;
    }
}
