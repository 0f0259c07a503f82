/*
 * Tests the ad click path against the local test server inherited from AdServerCase. Covered cases
 * are loading API and video ads, impressions and touch macros, landing pages, deep links, APK
 * downloads with install tracking, and the two gdt ad sources. Each test builds an ad from JSON
 * through ad(), wraps it in an AdClickHandler through handler() or a CAdDataApi, and triggers a
 * click or a touch. It then checks three records: the shared events list filled by the callbacks,
 * the tracking paths the server received in requests(), and the report lines in hits(). The adid 7
 * and page "feed" set in setUp are the third and fourth fields of every expected hit line.
 */
package app.ads.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.meltezo.adsdkgroup.AdServerCase;
import com.meltezo.adsdkgroup.activity.ApiAdActivity;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.AdEntity;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.CAdDataApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import app.ads.callback.DownloadCallback;
import app.util.download.RetrofitClient;
import sdk.adgroup.core.listener.AdLoadCallback;
import standin.server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AdClickTest extends AdServerCase {
    /**
     * Tests mutate this config, for example setting adid to 8. JUnit builds a fresh test instance
     * per test method, so the change does not reach other tests.
     */
    public final BaseAdRequestConfig config = new BaseAdRequestConfig();
    public Activity activity;
    public View view;

    @Before
    public void setUp() {
        config.adid = 7;
        config.adPage = "feed";
        // setup() drives the activity to resumed, so the content view is attached to a live window
        // where touch dispatch and activity starts work.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new View(activity);
        activity.setContentView(view);
    }

    /** An API ad from JSON, with "@" standing for the server's base URL. */
    public AdEntity.AdExt ad(String json) {
        // The "@" is replaced before parsing, so '@ad/landing.html' becomes server.base +
        // "ad/landing.html"; the expected URLs show that base ends with "/". Gson parses leniently
        // here, which accepts the unquoted keys and single quotes used throughout.
        return new Gson().fromJson(json.replace("@", server.base), AdEntity.AdExt.class);
    }

    public AdClickHandler handler(AdEntity.AdExt ad) {
        // The two points and two times are the recorded touch. Later assertions show __DOWN_X__
        // becoming 10, the x of the first point, in the gdt click URL.
        AdClickHandler handler = new AdClickHandler(ad, new Point[]{new Point(10, 20), new Point(11, 21)}, new long[]{5, 9}, view, config);
        // Appends each download stage to events, so the download test can assert the order in
        // which the stages arrived.
        handler.setDownloadListener(new DownloadCallback() {
            public void onDownLoadStart(String url, String fileName) { events.add("downloadStart"); }
            public void onDownloadFinished() { events.add("downloadFinished"); }
            public void onInstalled() { events.add("installed"); }
        });
        return handler;
    }

    public static Intent started() {
        // Pops the next intent started on the application. It returns null once none are left,
        // which is how a test proves only one activity was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public <T> AdLoadCallback<T> callback() {
        return new AdLoadCallback<T>() {
            // Records the simple class name of the loaded ad, so the assertions compare
            // "CAdDataApi" and "CAdVideoApi". A failure records its message instead.
            public void onAdLoad(T ad) { events.add(ad.getClass().getSimpleName()); }
            public void onAdFail(String msg) { events.add(msg); }
        };
    }

    @Test
    public void loadsApiAdsAndVideosOrFails() throws Exception {
        AdLoader.getInstance().loadAd(config, callback());
        // Callbacks arrive asynchronously, so each load waits for its event before the next
        // starts; this fixes the order in the list.
        awaitEvents(1);
        AdLoader.getInstance().loadVideoAd(config, callback());
        awaitEvents(2);
        assertEquals(Arrays.asList("CAdDataApi", "CAdVideoApi"), events);

        // Ad 8 has neither a landing page nor a video URL. Both the plain and the video load fail
        // with the same message, and each adds one "error" hit.
        server.ads.put(8, AppServer.json("{title:'no landing page',videourl:''}"));
        config.adid = 8;
        AdLoader.getInstance().loadAd(config, callback());
        awaitEvents(3);
        AdLoader.getInstance().loadVideoAd(config, callback());
        awaitEvents(4);
        assertEquals(Arrays.asList("api 广告拉取失败", "api 广告拉取失败"), events.subList(2, 4));
        assertEquals(Arrays.asList("error,0,8,feed,0,false,false,false,0", "error,0,8,feed,0,false,false,false,0"), hits());

        // Moves the API base under "gone/" and nulls the cached client so the next load reads the
        // new property. The expected 404 text, appended to the failure prefix, shows the request
        // went there.
        System.setProperty("api.base.url", server.base + "gone/");
        RetrofitClient.instance = null;
        AdLoader.getInstance().loadAd(config, callback());
        awaitEvents(5);
        assertEquals("api 接口请求失败HTTP 404 Not Found", events.get(4));
    }

    @Test
    public void apiAdRecordsTheTouchAndOpensItsLandingPage() throws Exception {
        // The landing URL and click-tracking URL carry touch macros. With down at (10,20) and up
        // at (12,22), the landing gets x=10 and the tracker gets d=10,20&u=12 plus a 13-digit
        // millisecond time.
        CAdDataApi data = new CAdDataApi(ad("{lpUrl:'@ad/landing.html?x=__DOWN_X__',"
                + "cliUrls:['@t/click?d=__DOWN_X__,__DOWN_Y__&u=__UP_X__&t=__UP_TIME__']}"), config);
        data.setAdEventListener(new CAdData.AdEventListener() {
            public void onAdClick() { events.add("click"); }
            public void onDownloadStart() { }
            public void onDownloadFinished() { }
            public void onInstalled() { }
        });
        data.registerClickView(activity, view, Collections.singletonList(view), Collections.singletonList(view));
        data.recordImpression(view);
        // The second impression on the same view must not add another exposure hit; only one line
        // is expected.
        data.recordImpression(view);
        assertEquals(Collections.singletonList("exposure,0,7,feed,0,true,false,false,0"), hits());

        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 12, 22, 0));
        // The click is handled through the main looper, so it must be idled before the click event
        // and the started landing activity appear.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(Collections.singletonList("click"), events);
        Intent landing = started();
        assertEquals(ApiAdActivity.class.getName(), landing.getComponent().getClassName());
        assertEquals(server.base + "ad/landing.html?x=10", landing.getStringExtra("url"));
        awaitRequest("/t/click");
        assertTrue(requests().toString(), requests().get(0).matches("/t/click\\?d=10,20&u=12&t=\\d{13}"));

        // Building ApiAdActivity from the started intent checks that it loads the "url" extra into
        // its WebView.
        ApiAdActivity page = Robolectric.buildActivity(ApiAdActivity.class, landing).setup().get();
        assertEquals(server.base + "ad/landing.html?x=10", page.webView.getUrl());
    }

    @Test
    public void deepLinkOpensTheAppOrFallsBackToTheLandingPage() throws Exception {
        // One ad carries a deep link, a landing fallback and a tracking list for each outcome;
        // __CLICK_ID__ in appOpenedUrls expands to clickId c1.
        String json = "{packageName:'com.game',dplurl:'game://play',lpUrl:'@ad/landing.html',clickId:'c1',"
                + "wakeUpTry:['@t/try'],wakeUpSuccess:['@t/ok'],appInstalled:['@t/installed'],wakeUpError:['@t/error'],"
                + "appNotInstalled:['@t/missing'],appOpenedUrls:['@t/opened?c=__CLICK_ID__']}";
        handler(ad(json)).onClick(activity, false, view);
        assertEquals(server.base + "ad/landing.html", started().getStringExtra("url"));
        await(() -> requests().containsAll(Arrays.asList("/t/try", "/t/error", "/t/missing")));

        ComponentName game = new ComponentName("com.game", "com.game.Play");
        // Registers an activity of com.game with a VIEW filter for the game scheme, so the same
        // deep link now resolves.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(game);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("game");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(game, filter);
        handler(ad(json)).onClick(activity, false, view);
        Intent open = started();
        assertEquals("com.game game://play", open.getPackage() + " " + open.getData());
        // The successful deep link starts exactly one activity and no landing fallback.
        assertNull(started());
        await(() -> requests().containsAll(Arrays.asList("/t/ok", "/t/installed", "/t/opened?c=c1")));
        assertEquals(Collections.singletonList("open,0,7,feed,0,true,false,false,0"), hits());
    }

    @Test
    public void downloadInstallsTheAppAndTracksEachStep() throws Exception {
        AdClickHandler handler = handler(ad("{packageName:'com.dl',downloadUrl:'@apk/dl-1.apk',clickId:'c2',"
                + "startDownloadMonitorUrls:['@t/start'],finishDownloadMonitorUrls:['@t/finish'],"
                + "startInstallMonitorUrls:['@t/install'],endInstallMonitorUrls:['@t/end?c=__CLICK_ID__'],"
                + "appActiveMonitorUrls:['@t/active']}"));
        // With false as the second argument the click only sends the start-download tracker; no
        // download begins, so events stays empty.
        handler.onClick(activity, false, view);
        awaitRequest("/t/start");
        assertTrue(events.isEmpty());

        // Each later true click advances the download: the first starts it with a toast, the
        // second waits until it finishes and launches the installer, and the third launches the
        // installer again for the same file.
        handler.onClick(activity, true, view);
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        handler.onClick(activity, true, view);
        await(() -> events.contains("downloadFinished"));
        assertTrue(started().getData().getPath().endsWith("/dl-1.apk"));
        handler.onClick(activity, true, view);
        assertTrue(started().getData().getPath().endsWith("/dl-1.apk"));

        // A package-added broadcast for another package is ignored; only the ad's own package name
        // produces the installed event.
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.other")));
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(Arrays.asList("downloadStart", "downloadFinished"), events);
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.dl")));
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(Arrays.asList("downloadStart", "downloadFinished", "installed"), events);
        await(() -> requests().containsAll(Arrays.asList("/t/finish", "/t/install", "/t/end?c=c2", "/t/active")));
        // Compares only each hit's first field. "install" appears twice, matching the two
        // installer launches.
        assertEquals(Arrays.asList("download", "download_finish", "install", "install", "install_finished"),
                hits().stream().map(h -> h.substring(0, h.indexOf(','))).collect(Collectors.toList()));
    }

    @Test
    public void gdtClickIsResolvedOnceIntoItsLandingPage() throws Exception {
        // For gdt_api the landing URL is a click endpoint. The handler requests it with the macro
        // filled and opens the landing URL it resolves to, reporting click_request and
        // click_request_success.
        AdClickHandler handler = handler(ad("{adSource:'gdt_api',lpUrl:'@ad/gdt/click?adid=3&x=__DOWN_X__'}"));
        handler.onClick(activity, false, view);
        await(() -> hits().size() == 2);
        assertEquals(Arrays.asList("click_request,0,7,feed,0,false,false,false,0",
                "click_request_success,0,7,feed,0,false,false,false,0"), hits());
        assertEquals(server.base + "ad/landing.html?adid=3", started().getStringExtra("url"));
        assertTrue(requests().contains("/ad/gdt/click?adid=3&x=10"));

        // A second click reuses the resolved landing page; server.clicks staying at 1 proves the
        // endpoint is not requested again.
        handler.onClick(activity, false, view);
        assertEquals(server.base + "ad/landing.html?adid=3", started().getStringExtra("url"));
        assertEquals(1, server.clicks);
    }

    @Test
    public void gdtDownloadGetsItsApkOrToastsTheFailure() throws Exception {
        // For gdt_download the download URL is resolved first. The answer supplies the click id
        // "click-1" that fills the start tracker's macro.
        AdClickHandler handler = handler(ad("{adSource:'gdt_download',downloadUrl:'@ad/gdt/click?adid=4',"
                + "startDownloadMonitorUrls:['@t/start?c=__CLICK_ID__']}"));
        handler.onClick(activity, true, view);
        awaitRequest("/t/start?c=click-1");
        // The resolved APK URL replaces adExt.downloadUrl, and clickRequested records that the
        // resolution happened.
        assertEquals(server.base + "apk/gdt-4.apk", handler.adExt.downloadUrl);
        assertTrue(handler.clickRequested);

        // An unreachable resolution URL ends in the failure toast rather than a download.
        handler(ad("{adSource:'gdt_download',downloadUrl:'@missing'}")).onClick(activity, true, view);
        await(() -> "下载失败，请重新点击下载".equals(ShadowToast.getTextOfLatestToast()));
        // the task config has no "data": the GDT answer is empty
        handler(ad("{adSource:'gdt_download',downloadUrl:'@ad/downloadTask/config'}")).onClick(activity, true, view);
        await(() -> "下载失败，请重新点击下载！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
