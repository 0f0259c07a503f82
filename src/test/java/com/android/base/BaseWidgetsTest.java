/*
 * Tests the broadcast receivers and the JavaScript bridge web view. The test object subscribes
 * itself to EventBus, so the action posted by the screen receiver lands in the same events list as
 * the home listener's entry, and one assertion checks both and their order. The bridge test feeds
 * URLs straight to the web view client and reads the results from the underlying WebView's last
 * loaded URL.
 */
package com.android.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.android.base.broadcast.ReceiverHomeWatcher;
import com.android.base.broadcast.ScreenStateChangeReceiver;
import com.android.base.controller.BaseActivity;
import com.android.base.jsbridge.BridgeWebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseWidgetsTest {
    /**
     * JUnit creates a new test instance for each test method, so every test gets its own activity
     * and event list.
     */
    public final Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    public final List<String> events = new ArrayList<>();

    /**
     * EventBus handler for String events. It receives them only while this object is registered.
     */
    @Subscribe
    public void onScreen(String action) {
        events.add(action);
    }

    @Test
    public void homeKeyAndScreenOffReachTheirListeners() {
        ReceiverHomeWatcher.OnHomePressedListener listener = () -> events.add("home");
        ReceiverHomeWatcher.addListener(listener);
        activity.registerReceiver(new ReceiverHomeWatcher(), new android.content.IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        // Two broadcasts with different reasons are sent, and only one "home" entry is expected,
        // so the "recentapps" reason does not reach the listener while "homekey" does.
        activity.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
        activity.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        // Idling delivers the queued broadcasts before the listener is removed. Without it, they
        // would arrive with no listener attached.
        shadowOf(Looper.getMainLooper()).idle();
        ReceiverHomeWatcher.removeListener(listener);

        EventBus.getDefault().register(this);
        // onReceive is called directly rather than through a broadcast, so its post reaches
        // onScreen before the test unregisters.
        new ScreenStateChangeReceiver().onReceive(activity, new Intent(Intent.ACTION_SCREEN_OFF));
        EventBus.getDefault().unregister(this);
        assertEquals(List.of("home", Intent.ACTION_SCREEN_OFF), events);
    }

    @Test
    public void bridgeCallsReachTheirHandlerAndAnswerThePage() {
        BridgeWebView webView = new BridgeWebView(activity);
        // The default handler answers through its callback. The share handler only records its
        // data and never answers.
        webView.setDefaultHandler((data, function) -> function.onCallBack("default:" + data));
        webView.registerHandler("share", (data, function) -> events.add("share " + data));
        android.webkit.WebView page = (android.webkit.WebView) webView.getView();

        webView.loadUrl("http://game/index.html");
        // An ordinary http link is taken over by the client, which reports true and loads the link
        // in the same view.
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "http://game/next.html"));
        assertEquals("http://game/next.html", shadowOf(page).getLastLoadedUrl());

        // A URL that names a handler is routed to it. Here "share" gets the data "x".
        webView.getWebViewClient().shouldOverrideUrlLoading(webView, "jsbridge://call?handler=share&data=x");
        // With no handler named, the default handler runs. The data %7B%22a%22%3A1%7D is
        // URL-decoded to {"a":1} before it is passed on. The callback id c7 makes the answer come
        // back as a javascript: call.
        webView.getWebViewClient().shouldOverrideUrlLoading(webView, "jsbridge://call?data=%7B%22a%22%3A1%7D&callback=c7");
        assertEquals(List.of("share x"), events);
        // The answer goes to window.onBridgeCallback with the callback id and the result as quoted
        // string arguments, with the result's inner quotes escaped as \".
        assertEquals("javascript:window.onBridgeCallback(\"c7\",\"default:{\\\"a\\\":1}\")", shadowOf(page).getLastLoadedUrl());
    }
}
