/*
 * Tests three video ad wrappers, which each start loading as soon as they are constructed. The
 * callback keeps the loaded ad, attaches a listener that turns every video event into an entry in
 * the inherited events list, and loadAndShowTwice then shows the ad twice. Each test compares
 * those events, and the hits the wrapper reported, against the expected sequence. Static failLoad
 * flags on the stub classes switch all three loads to failure, so each wrapper's error message can
 * be checked.
 */
package com.meltezo.adsdkgroup.model.video;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.meltezo.adsdkgroup.AdServerCase;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sdk.adgroup.core.listener.AdLoadCallback;

@RunWith(RobolectricTestRunner.class)
public class VideoAdsTest extends AdServerCase {
    private final BaseAdRequestConfig config = new BaseAdRequestConfig();
    private Activity activity;
    /**
     * Set by onAdLoad; loadAndShowTwice calls showAd on it, so the load must have succeeded before
     * that.
     */
    private CAdVideoData loaded;

    @Before
    public void setUp() {
        config.adType = 1016;
        config.posId = "video-1";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // These flags are static, so they are cleared after each test to keep a failure setup from
        // affecting later tests.
        d.b.d.b.j_2.failLoad = false;
        d.b.h.b.j_2.failLoad = false;
        d.n.a_2.failLoads = false;
    }

    private AdLoadCallback<CAdVideoData> callBack() {
        return new AdLoadCallback<CAdVideoData>() {
            public void onAdLoad(CAdVideoData ad) {
                loaded = ad;
                events.add("loaded");
                // The listener is attached inside onAdLoad, so it is in place before either showAd
                // call.
                ad.setRewardVideoAdListener(new CAdVideoData.RewardVideoAdListener() {
                    public void onAdShow() { events.add("show"); }
                    public void onAdClick(CAdVideoData ad) { events.add("click"); }
                    public void onVideoComplete() { events.add("complete"); }
                    public void onAdClose() { events.add("close"); }
                    public void onDownloadStarted() { events.add("downloadStarted"); }
                    public void onDownloadFinished() { events.add("downloadFinished"); }
                    public void onInstalled() { events.add("installed"); }
                });
            }
            public void onAdFail(String msg) { events.add(msg); }
        };
    }

    /** Loads with the given constructor, shows twice and answers the events, then the hits. */
    private List<String> loadAndShowTwice(Runnable load) {
        load.run();
        // Runs the posted load callback so that loaded is set before showAd is called.
        shadowOf(getMainLooper()).idle();
        loaded.showAd(activity);
        shadowOf(getMainLooper()).idle();
        // The second show tests how each wrapper behaves when shown again after it has closed.
        loaded.showAd(activity);
        shadowOf(getMainLooper()).idle();
        return hits();
    }

    @Test
    public void topOnFullVideoShowsOnceAndForwardsItsEvents() {
        List<String> hits = loadAndShowTwice(() -> new CAdVideoTOFullVideo(activity, config, callBack()));

        // The full-screen video shows only once: the second showAd adds just a "show" hit and no
        // listener events.
        assertEquals(Arrays.asList("loaded", "show", "complete", "close"), events);
        assertEquals(Arrays.asList("show,0,0,,0,true,false,false,1016", "exposure,0,0,,0,false,false,false,1016", "video_start,0,0,,0,false,false,false,1016", "video_end,0,0,,0,false,false,false,1016", "close,0,0,,0,false,false,false,1016", "show,0,0,,0,true,false,false,1016"), hits);
    }

    @Test
    public void topOnRewardReportsExposureOnEachShowRequest() {
        List<String> hits = loadAndShowTwice(() -> new CAdVideoTOReward(activity, config, callBack()));

        // The reward video sends no "show" event, but every showAd request adds both show and
        // exposure hits, even the second one, which plays nothing.
        assertEquals(Arrays.asList("loaded", "complete", "close"), events);
        assertEquals(Arrays.asList("show,0,0,,0,true,false,false,1016", "exposure,0,0,,0,false,false,false,1016", "video_start,0,0,,0,false,false,false,1016", "video_end,0,0,,0,false,false,false,1016", "close,0,0,,0,false,false,false,1016",
                "show,0,0,,0,true,false,false,1016", "exposure,0,0,,0,false,false,false,1016"), hits);
    }

    @Test
    public void zzRewardShowsWithItsSettingAndTellsTheListenerOfItsClose() {
        List<String> hits = loadAndShowTwice(() -> new CAdVideoZzReward(activity, config, callBack()));

        // The Zz reward replays the whole sequence on each show, and its hits end in 1028 rather
        // than the config's 1016.
        assertEquals(Arrays.asList("loaded", "show", "complete", "close", "show", "complete", "close"), events);
        assertEquals(Arrays.asList("exposure,0,0,,0,true,false,false,1028", "video_start,0,0,,0,true,false,false,1028", "video_end,0,0,,0,true,false,false,1028", "close,0,0,,0,true,false,false,1028",
                "exposure,0,0,,0,true,false,false,1028", "video_start,0,0,,0,true,false,false,1028", "video_end,0,0,,0,true,false,false,1028", "close,0,0,,0,true,false,false,1028"), hits);
    }

    @Test
    public void failedLoadsReachTheCallbackWithTheirNetworkMessage() {
        // All three flags are set so that every constructor below fails to load.
        d.b.d.b.j_2.failLoad = true;
        d.b.h.b.j_2.failLoad = true;
        d.n.a_2.failLoads = true;
        new CAdVideoTOFullVideo(activity, config, callBack());
        new CAdVideoTOReward(activity, config, callBack());
        new CAdVideoZzReward(activity, config, callBack());
        shadowOf(getMainLooper()).idle();

        // The messages come in constructor order, each worded by its own network.
        assertEquals(Arrays.asList("topOn full fail : code=4001,msg=no fill", "topOn rewardFail code:no fill",
                "load failed for video-1"), events);
        // Only the Zz failure reports an error hit.
        assertEquals(Arrays.asList("error,0,0,,0,false,false,false,1028"), hits());
    }
}
