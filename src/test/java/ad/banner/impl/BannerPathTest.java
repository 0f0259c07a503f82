/*
 * Robolectric tests of the banner paths. Each test builds an ATBannerView inside a started
 * activity, records every listener callback as a string in events, drives the main looper, and
 * compares the ordered event list and the banner's child views. The paths covered are a normal
 * load, a throwing network adapter, a reload after idling view.i milliseconds, and a show with
 * nothing loaded.
 */
package ad.banner.impl;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ad.banner.impl.view.BannerViewAdapter;
import ad.banner.impl.view.BannerViewCallback;

import com.anythink.banner.api.ATBannerView;
import com.anythink.network.standin.StandInBannerAdapter;

import d.b.b.c.a_2;
import d.b.b.c.i_2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerPathTest {
    private final List<String> events = new ArrayList<>();

    /**
     * StandInBannerAdapter.failLoad is static, so it is reset after each test to keep a failing
     * setup from leaking into later tests.
     */
    @After
    public void resetNetwork() {
        StandInBannerAdapter.failLoad = false;
    }

    /**
     * Builds a fresh activity for each call and attaches the view as its content, so the banner is
     * in a window when it loads. The listener appends each callback's name plus the error value or
     * the placement id.
     */
    private ATBannerView bannerInWindow(String placementId) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ATBannerView view = new ATBannerView(activity);
        view.setPlacementId(placementId);
        view.setBannerAdListener(new BannerViewCallback() {
            public void onBannerLoaded(a_2 info) { events.add("loaded"); }
            public void onBannerLoadFailed(i_2 error) { events.add("loadFailed " + error.a()); }
            public void onBannerRefreshed(a_2 info) { events.add("refreshed"); }
            public void onBannerRefreshFailed(i_2 error) { events.add("refreshFailed " + error.a()); }
            public void onBannerShown(a_2 info) { events.add("shown " + info.placementId); }
            public void onLoadStart() { events.add("loadStart"); }
        });
        activity.setContentView(view);
        return view;
    }

    @Test
    public void loadAttachesTheBannerCentredAndReportsLoadedThenShown() {
        ATBannerView view = bannerInWindow("load");
        view.loadAd();
        shadowOf(getMainLooper()).idle();

        // One load gives exactly these three events in this order, and the shown event carries the
        // placement id.
        assertEquals(Arrays.asList("loadStart", "loaded", "shown load"), events);
        TextView banner = (TextView) view.getChildAt(0);
        assertEquals("Banner", banner.getText().toString());
        // The loaded banner becomes the view's first child and is centred in it.
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertTrue(view.g);
    }

    @Test
    public void throwingAdapterFailsWith2006AndSoDoesTheCountdownRefresh() {
        StandInBannerAdapter.failLoad = true;
        ATBannerView view = bannerInWindow("fail");
        view.i = 1000;
        view.loadAd();
        // With failLoad set and view.i at 1000, idling 1000 ms yields a load failure followed by a
        // refresh failure, each with 2006, and no child is left.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertEquals(Arrays.asList("loadFailed 2006", "refreshFailed 2006"), events);
        assertEquals(0, view.getChildCount());
    }

    @Test
    public void countdownLoadsAgainAndReportsRefreshed() {
        ATBannerView view = bannerInWindow("refresh");
        view.loadAd();
        shadowOf(getMainLooper()).idle();
        View first = view.getChildAt(0);
        // Clearing the list here leaves only the events of the second load.
        events.clear();

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(view.i));

        assertEquals(Arrays.asList("refreshed", "shown refresh"), events);
        assertEquals(1, view.getChildCount());
        // The new banner replaces the first, so there is still exactly one child, but it is a
        // different object.
        assertNotSame(first, view.getChildAt(0));
    }

    @Test
    public void showWithNoCachedAdFailsWith4001() {
        ATBannerView view = bannerInWindow("empty");
        // Calling onBannerShown(false) without a prior load reports load failure 4001, with no
        // loadStart before it.
        new BannerViewAdapter(view).onBannerShown(false);
        shadowOf(getMainLooper()).idle();

        assertEquals(Arrays.asList("loadFailed 4001"), events);
    }
}
