/*
 * Robolectric test of a TBS web ad. It builds a TBSAd in an activity, calls its web client's
 * shouldOverrideUrlLoading directly with bridge and page URLs, and dispatches touches, checking
 * the callbacks in events, the page URL and any started activity. It shows that an adsdk exposure
 * URL reports load and show, and that a loadFail URL reports the decoded message. Navigations
 * before a touch stay in the page, while a navigation after ACTION_DOWN counts as a click that
 * opens TBSAdDetailActivity on that URL.
 */
package app.ad.tbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.meltezo.adsdkgroup.tbs.TBSAd;
import com.meltezo.adsdkgroup.tbs.TBSAdDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sdk.adgroup.core.listener.AdLoadCallback;

@RunWith(RobolectricTestRunner.class)
public class TbsAdTest {
    public final List<String> events = new ArrayList<>();

    @Test
    public void pageReportsItsAdAndATouchedNavigationOpensTheDetailPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        TBSAd ad = new TBSAd(container, "http://127.0.0.1/ad/tbs.html", new AdLoadCallback<TBSAd>() {
            public void onAdLoad(TBSAd loaded) { events.add("load"); }
            public void onAdFail(String msg) { events.add("fail " + msg); }
        }, new TBSAd.AdCallback() {
            public void onAdShow() { events.add("show"); }
            public void onAdClick(TBSAd clicked) { events.add("click"); }
        });
        // The ad's webView wrapper exposes the platform WebView, whose client the shadow returns.
        WebView page = (WebView) ad.webView.getView();
        WebViewClient client = shadowOf(page).getWebViewClient();
        // A single exposure URL yields both load and show; the msg parameter arrives URL-decoded,
        // so no%20fill becomes "no fill".
        assertTrue(client.shouldOverrideUrlLoading(page, "adsdk://ad-action?action=exposure"));
        assertTrue(client.shouldOverrideUrlLoading(page, "adsdk://ad-action?action=loadFail&msg=no%20fill"));
        assertEquals(Arrays.asList("load", "show", "fail no fill"), events);

        // untouched, a navigation stays in the page and a bridge call is only read
        assertTrue(client.shouldOverrideUrlLoading(page, "http://127.0.0.1/ad/next.html"));
        assertEquals("http://127.0.0.1/ad/next.html", page.getUrl());
        // A jsbridge URL is consumed without changing the page URL, and neither of these
        // navigations starts an activity.
        assertTrue(client.shouldOverrideUrlLoading(page, "jsbridge://call?data={\"func\":\"x\"}&callback=1"));
        assertEquals("http://127.0.0.1/ad/next.html", page.getUrl());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        long now = SystemClock.uptimeMillis();
        assertTrue(page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 5, 5, 0)));
        // The page accepts ACTION_MOVE, but only ACTION_DOWN marks the ad as touched.
        assertFalse(TBSAd.isTouched(ad));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(TBSAd.isTouched(ad));
        // After a touch, the navigation counts as a click: it is reported as the fourth event, the
        // page stays on next.html, and the target URL goes to the detail activity instead.
        assertTrue(client.shouldOverrideUrlLoading(page, "http://127.0.0.1/ad/landing.html"));
        assertEquals("click", events.get(3));
        assertEquals("http://127.0.0.1/ad/next.html", page.getUrl());
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TBSAdDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Building the activity from the started intent shows it loading the landing URL.
        TBSAdDetailActivity shown = Robolectric.buildActivity(TBSAdDetailActivity.class, detail).setup().get();
        assertEquals("http://127.0.0.1/ad/landing.html", shown.webView.getUrl());

        // an ad shown without a load listener still reports its show
        TBSAd unlistened = new TBSAd(container, "http://127.0.0.1/ad/tbs.html", null, ad.adCallback);
        // With a null load callback, no load event is added and the exposure does not fail.
        WebView other = (WebView) unlistened.webView.getView();
        assertTrue(shadowOf(other).getWebViewClient().shouldOverrideUrlLoading(other, "adsdk://ad-action?action=exposure"));
        assertEquals(Arrays.asList("load", "show", "fail no fill", "click", "show"), events);
    }
}
