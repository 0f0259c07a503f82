/*
 * Plays an API reward video ad end to end. The loader fetches ad 7 from the test server, and
 * showAd starts ApiRewardVideoActivity, whose player and views the test drives by hand. Listener
 * calls are recorded into events, and the logged ad hits are checked for their order and for one
 * full entry.
 */
package com.meltezo.adsdkgroup.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import com.meltezo.adsdkgroup.AdServerCase;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.video.CAdVideoData;
import com.pw.player.view.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.List;

import app.ads.click.AdLoader;
import app.player.ListenerRecorder;
import app.player.MediaVideoPlayer;
import sdk.adgroup.core.listener.AdLoadCallback;

@RunWith(RobolectricTestRunner.class)
public class ApiRewardVideoActivityTest extends AdServerCase {
    /**
     * Set from the load callback and polled by await, since the load answer arrives off the test
     * thread.
     */
    public CAdVideoData ad;

    @Test
    public void playsTheLoadedAdVideoAndReportsWhatTheUserDoes() throws Exception {
        BaseAdRequestConfig config = new BaseAdRequestConfig();
        config.adid = 7;
        // Registers a 10000 ms video at the ad's media URL so the shadow media player can prepare
        // it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.base + "media/ad-7.mp4"),
                new ShadowMediaPlayer.MediaInfo(10000, 0));
        AdLoader.getInstance().loadVideoAd(config, new AdLoadCallback<CAdVideoData>() {
            public void onAdLoad(CAdVideoData loaded) { ad = loaded; }
            public void onAdFail(String msg) { }
        });
        await(() -> ad != null);
        ad.setRewardVideoAdListener(ListenerRecorder.of(CAdVideoData.RewardVideoAdListener.class, events));
        // showAd only starts an intent, so the activity is built from that captured intent to
        // receive the same extras.
        ad.showAd(Robolectric.buildActivity(Activity.class).setup().get());
        Intent show = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<ApiRewardVideoActivity> controller = Robolectric.buildActivity(ApiRewardVideoActivity.class, show).setup();
        PlayerView view = controller.get().playerView;
        // Robolectric creates no real surface, so every registered surface callback is told the
        // surface exists. Playback then begins and onAdShow is recorded.
        for (SurfaceHolder.Callback surface : shadowOf(view.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            surface.surfaceCreated(view.holder);
        }
        await(() -> !events.isEmpty());
        assertEquals(Arrays.asList("onAdShow"), events);

        // Moving to 9500 of 10000 ms lets playback finish, which records onVideoComplete as the
        // second event.
        shadowOf(((MediaVideoPlayer) view.player).mediaPlayer).setCurrentPosition(9500);
        await(() -> events.size() > 1);
        view.performClick();
        // The click tracking URL is sent with its __DOWN_X__ macro left as it is.
        awaitRequest("/track?event=click&adid=7&x=__DOWN_X__");
        Intent landing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(server.base + "ad/landing.html?adid=7", landing.getStringExtra("url"));
        ((ViewGroup) view.getParent()).getChildAt(1).performClick();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();

        assertEquals("onVideoComplete", events.get(1));
        assertTrue(events.get(2).startsWith("onAdClick com.meltezo.adsdkgroup.model.video.CAdVideoApi@"));
        assertEquals("onAdClose", events.get(3));
        List<String> hits = hits();
        // The fifth hit is the click: state click, posid 0, adid 7, empty page, position 0,
        // success true, default false, gold false, type 1022.
        assertEquals("click,0,7,,0,true,false,false,1022", hits.get(4));
        assertEquals(Arrays.asList("show", "exposure", "video_start", "video_end", "click", "close"),
                Arrays.asList(hits.stream().map(h -> h.substring(0, h.indexOf(','))).toArray()));
    }
}
