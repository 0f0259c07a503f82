/*
 * Tests how CAdDataTOSplash renders a splash ad into a container that sits inside a page of a
 * Robolectric activity. On success the render callback reports the load, the listener reports
 * show, click and time-over, and each step should add one hit carrying the config's adType 1019.
 * When SplashAd.failLoads is set, rendering should report failure with the same container and
 * config. The container is then made visible for a fallback, and the page holds only one skip view
 * however often rendering is retried.
 */
package com.meltezo.adsdkgroup.model.splash;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

import lib.ads.splash.view.SplashAd;
import lib.group.sdk.callback.SplashRenderCallBack;
import sdk.adgroup.core.common.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class CAdDataTOSplashTest extends AdServerCase {
    /**
     * Shared by every splash built here; its adType 1019 appears at the end of every expected hit.
     */
    private final BaseAdRequestConfig config = new BaseAdRequestConfig();
    private FrameLayout page;
    private FrameLayout container;
    private Activity activity;

    @Before
    public void setUp() {
        config.adType = 1019;
        config.posId = "splash-1";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        page = new FrameLayout(activity);
        container = new FrameLayout(activity);
        page.addView(container);
        activity.setContentView(page);
    }

    @After
    public void tearDown() {
        // failLoads is static, so it is reset to keep a failing test from affecting the next one.
        SplashAd.failLoads = false;
    }

    /**
     * Attaches a listener that turns show, click and time-over into events, so the test can check
     * their order together with the render callback's events.
     */
    private CAdDataTOSplash splash(SplashRenderCallBack callBack) {
        CAdDataTOSplash splash = new CAdDataTOSplash(config, callBack);
        splash.setSplashAdListener(new CAdSplashBase.SplashEventListener() {
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("clicked"); }
            public void onAdTimeOver() { events.add("timeOver"); }
        });
        return splash;
    }

    private SplashRenderCallBack callBack() {
        return new SplashRenderCallBack() {
            public void onAdRenderFail(ViewGroup group, BaseAdRequestConfig failed) {
                // Records whether the group and config passed back are the very objects the test
                // supplied.
                events.add("renderFail " + (group == container) + " " + (failed == config));
            }
            public void onAdLoad(Object ad) { events.add("load"); }
            public void onAdFail(String msg) { events.add("fail " + msg); }
        };
    }

    @Test
    public void renderedSplashShowsAndPassesClickAndSkipOn() {
        splash(callBack()).renderSplash(activity, container);
        // Runs the posted load and show work so the ad view exists before the clicks below.
        shadowOf(getMainLooper()).idle();
        // The ad is rendered as the container's first child; clicking it should give "clicked" and
        // a click hit.
        container.getChildAt(0).performClick();
        // The skip view is found by its "skip" tag from the page; clicking it should end the
        // splash with "timeOver" and a close hit.
        page.findViewWithTag("skip").performClick();

        assertEquals(Arrays.asList("load", "show", "clicked", "timeOver"), events);
        assertEquals(Arrays.asList("exposure,0,0,,0,false,false,false,1019", "click,0,0,,0,false,false,false,1019", "close,0,0,,0,false,false,false,1019"), hits());
    }

    @Test
    public void noAdShowsTheContainerForTheFallbackAndKeepsOneSkipView() {
        SplashAd.failLoads = true;
        // Hidden first so the test can show that the failure path makes the container visible
        // again for the fallback.
        container.setVisibility(View.GONE);
        CAdDataTOSplash splash = splash(callBack());
        splash.renderSplash(activity, container);
        // A second render checks that a repeated failure reports again but does not add a second
        // skip view.
        splash.renderSplash(activity, container);
        shadowOf(getMainLooper()).idle();

        assertEquals(Arrays.asList("load", "renderFail true true", "renderFail true true"), events);
        assertEquals(View.VISIBLE, container.getVisibility());
        // The failure path stores the splash's listener in PrefsManager under "splashCall".
        assertSame(splash.splashAdListener, PrefsManager.getInstance().get("splashCall"));
        // The page holds the container plus exactly one skip view after the two failed renders.
        assertEquals(2, page.getChildCount());
        assertEquals(Arrays.asList("error,0,0,,0,false,false,false,1019", "error,0,0,,0,false,false,false,1019"), hits());
    }
}
