/*
 * Robolectric tests of the TT ad loader behind AdLoadSession. Loaded ads collect in ads and
 * failure messages in the events list inherited from AdServerCase, while hits() gives the reports
 * that AdServerCase recorded. The tests cover the feed queue and its refill, error and empty
 * paths, single-ad video loads whose slots are built once, and the show, click and download
 * callbacks of loaded draw and feed ads.
 */
package app.ad.tt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManagerFactory;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.meltezo.adsdkgroup.AdServerCase;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.video.CAdVideoData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sdk.adgroup.core.listener.AdLoadCallback;

@RunWith(RobolectricTestRunner.class)
public class TtAdLoaderTest extends AdServerCase {
    private final List<Object> ads = new ArrayList<>();
    private final AdLoadSession session = AdLoadSession.getInstance();

    /**
     * TTAdManagerFactory.failLoads is static, and resetting it keeps one failing test from
     * breaking the next.
     */
    @After
    public void tearDown() {
        TTAdManagerFactory.failLoads = false;
    }

    /**
     * Every config uses app id 5001 unless a test changes it afterwards.
     */
    private BaseAdRequestConfig config(String posId, int adType, int adCount) {
        BaseAdRequestConfig config = new BaseAdRequestConfig();
        config.appId = "5001";
        config.posId = posId;
        config.adType = adType;
        config.adCount = adCount;
        return config;
    }

    /**
     * Successes go to ads and failure messages go to the inherited events, so a single list shows
     * every failure in order.
     */
    private <T> AdLoadCallback<T> callback() {
        return new AdLoadCallback<T>() {
            public void onAdLoad(T ad) { ads.add(ad); }
            public void onAdFail(String msg) { events.add(msg); }
        };
    }

    @Test
    public void feedAdsComeFromTheQueueWhichRefillsBelowAdCount() {
        BaseAdRequestConfig config = config("feed-1", 1002, 2);
        TtAdLoader loader = session.loader(config);
        TTAdNative adNative = loader.adNative;
        session.loadFeedAd(config, callback());
        idle();
        // This slot is later compared with feedSlot("feed-1"): it is built once, and a later posId
        // does not change it.
        AdSlot slot = loader.feedSlot("other");
        // With adCount 2, the first load leaves 1 ad queued after handing one out.
        assertEquals(1, loader.feedAds.size());
        session.loadFeedAd(config, callback());
        // Taking from the queue is synchronous, so the size drops to 0 before any idle.
        assertEquals(0, loader.feedAds.size());
        idle();
        session.loadFeedAd(config, callback());
        idle();
        // The refill during the previous idle brought the queue to 2; this load took one, leaving
        // 1, which is below adCount 2, so another refill of 2 gives 3.
        assertEquals(3, loader.feedAds.size());
        session.loadFeedAd(config(config.posId, 1002, 2), callback());
        idle();
        // A new config object with the same posId reaches the same queue: one ad is taken, leaving
        // 2, which is not below 2, so no refill runs.
        assertEquals(2, loader.feedAds.size());

        // Four loads delivered four ads, whose titles and images follow their index and posId.
        assertEquals(4, ads.size());
        CAdData first = (CAdData) ads.get(0);
        assertEquals("ad 0 of feed-1 (160.0x80.0)", first.getTitle());
        assertEquals("ad 1 of feed-1 (160.0x80.0)", ((CAdData) ads.get(1)).getTitle());
        assertEquals("http://127.0.0.1/tt/feed-1/0.png", first.getImageUrl());
        assertEquals(1002, first.getAdType());
        assertTrue(first.isDownloadApp());
        assertSame(slot, loader.feedSlot("feed-1"));
        // The loader's manager is the factory singleton, and initSdk with another app id keeps the
        // existing TTAdNative.
        assertSame(TTAdManagerFactory.getInstance(null), loader.adManager);
        loader.initSdk("5002");
        assertSame(adNative, loader.adNative);
    }

    @Test
    public void emptyIdsEmptyBatchesAndFailedLoadsReachTheCallbackAndAreReported() {
        // An empty posId and a null appId both fail with "tt adId isEmpty".
        session.loadFeedAd(config("", 1002, 1), callback());
        BaseAdRequestConfig noApp = config("draw-0", 1009, 1);
        noApp.appId = null;
        session.loadDrawTemplate(null, noApp, callback());
        // An adCount of 0 yields "no tt FeedAd !!!" for a feed load and also for a native express
        // load.
        session.loadFeedAd(config("feed-0", 1002, 0), callback());
        new TtAdLoader(config("express-0", 1014, 0)).nextNativeExpressAd(callback());
        idle();
        // From here on every load fails, and each failure text ends with the factory's message
        // naming the posId.
        TTAdManagerFactory.failLoads = true;
        session.loadFeedAd(config("feed-2", 1002, 1), callback());
        TtAdLoader videos = new TtAdLoader(config("video-2", 1015, 1));
        videos.loadRewardVideo(callback());
        videos.loadFullScreenVideo(callback());
        idle();

        assertEquals(Arrays.asList("tt adId isEmpty", "tt adId isEmpty", "no tt FeedAd !!!", "no tt FeedAd !!!",
                "tt loadFeedAd fail !!!load failed for feed-2", "tt loadRewardVideoAd fail !!!1load failed for video-2",
                "tt loadFullScreenVideoAd fail !!!load failed for video-2"), events);
        // Only three of the failures produce a request_error report; the others reach only the
        // callback.
        assertEquals(Arrays.asList("request_error,0,0,,0,false,false,false,1009", "request_error,0,0,,0,false,false,false,1007", "request_error,0,0,,0,false,false,false,1014"), hits());
        assertEquals(0, ads.size());
    }

    @Test
    public void videosPassTheirSingleAdStraightThroughOnSlotsBuiltOnce() {
        TtAdLoader loader = new TtAdLoader(config("video-1", 1015, 1));
        // Each video load hands its single ad straight to the callback, with no queue.
        loader.loadRewardVideo(callback());
        loader.loadFullScreenVideo(callback());
        idle();
        AdSlot reward = loader.rewardVideoSlot("other");

        assertEquals(2, ads.size());
        assertTrue(ads.get(0).toString().startsWith("ad 0 of video-1"));
        // The reward slot first built with "other" is reused for "video-1".
        assertSame(reward, loader.rewardVideoSlot("video-1"));
        // Video loads leave the feed queue and the express draw queue unset.
        assertTrue(loader.feedAds == null && loader.expressDrawAds == null);
    }

    @Test
    public void ttAdsInAPageReportTheirShowClickAndDownload() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The draw template is loaded with an activity, and the feed ad is loaded without one.
        session.loadDrawTemplate(activity, config("draw-1", 1009, 1), callback());
        session.loadFeedAd(config("feed-3", 1002, 1), callback());
        idle();
        CAdVideoData draw = (CAdVideoData) ads.get(0);
        draw.setRewardVideoAdListener(new CAdVideoData.RewardVideoAdListener() {
            public void onAdShow() { events.add("drawShow"); }
            public void onAdClick(CAdVideoData ad) { events.add("drawClick " + (ad == draw)); }
            public void onVideoComplete() { }
            public void onAdClose() { }
            public void onDownloadStarted() { }
            public void onDownloadFinished() { }
            public void onInstalled() { }
        });
        draw.showAd(activity);
        FrameLayout content = activity.findViewById(android.R.id.content);
        // showAd adds the draw ad's view to the activity content, so clicking the last child there
        // is a click on the ad, reported with the same CAdVideoData object.
        content.getChildAt(content.getChildCount() - 1).performClick();

        CAdData feed = (CAdData) ads.get(1);
        FrameLayout row = new FrameLayout(activity);
        // The row is registered as both the click view and the creative view.
        feed.registerClickView(activity, content, Collections.singletonList(row), Collections.<View>singletonList(row));
        // The listener is set after registerClickView and still receives the click.
        feed.setAdEventListener(new CAdData.AdEventListener() {
            public void onAdClick() { events.add("feedClick"); }
            public void onDownloadStart() { events.add("downloadStart"); }
            public void onDownloadFinished() { events.add("downloadFinished"); }
            public void onInstalled() { events.add("installed"); }
        });
        feed.recordImpression(row);
        // One click on the row runs the whole chain: click, download start, download finished,
        // installed.
        row.performClick();

        assertEquals(Arrays.asList("drawShow", "drawClick true", "feedClick", "downloadStart", "downloadFinished", "installed"), events);
        // The draw ad reports show, exposure and click, and the feed ad reports exposure and
        // click, in the order they happened.
        assertEquals(Arrays.asList("show,0,0,,0,true,false,false,1009", "exposure,0,0,,0,false,false,false,1009", "click,0,0,,0,false,false,false,1009", "exposure,0,0,,0,false,false,false,1002", "click,0,0,,0,false,false,false,1002"), hits());
    }
}
