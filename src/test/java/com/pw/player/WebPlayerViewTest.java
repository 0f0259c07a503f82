/*
 * Drives a WebPlayerView under Robolectric and checks what its WebView was last told to load.
 * Requests made before the page client reports a finished page are held, then loaded on the first
 * onPageFinished. The mode tests set config, local-store, registry and status values and read the
 * chosen channel and params back from the loaded URL.
 */
package com.pw.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.media.core.PlayConfig;
import sdk.media.core.PlayConfigStore;
import sdk.media.core.data.IdRegistry;
import sdk.media.core.data.StatusProvider;
import sdk.media.core.util.LocalStore;
import sdk.media.ui.PlayerWebViewClient;

// The page's command strings are hidden (decoded from ""), so the URLs hold only the values put in.
@RunWith(RobolectricTestRunner.class)
public class WebPlayerViewTest {

    final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so each test gets a freshly set-up view and
     * WebView.
     */
    final WebPlayerView view = new WebPlayerView(context).setup(context);

    String lastUrl() {
        return shadowOf(view.webView).getLastLoadedUrl();
    }

    @Test
    public void setupBuildsThePageThatLoadsWhatIsPendingOnceReady() {
        assertSame(view, view.webView.getParent());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.webView.getSettings().getMixedContentMode());
        WebViewClient client = shadowOf(view.webView).getWebViewClient();
        assertTrue(client instanceof PlayerWebViewClient);
        // Neither an empty URL nor a null page reaches the WebView here, so both last-load
        // readings stay null.
        view.loadUrl("");
        view.loadHtml(null);
        assertNull(lastUrl());
        assertNull(shadowOf(view.webView).getLastLoadDataWithBaseURL());

        view.setUrl("https://player.test/page");
        view.html = "<video></video>";
        // The first finished page sets ready and loads the URL and HTML that were held back.
        client.onPageFinished(view.webView, "about:blank");
        assertTrue(view.ready);
        assertEquals("https://player.test/page", lastUrl());
        assertEquals("<video></video>", shadowOf(view.webView).getLastLoadDataWithBaseURL().data);
        view.setUrl("https://player.test/other");
        // A later finish does not load the URL set after ready, so the last URL is still the first
        // one.
        client.onPageFinished(view.webView, "https://player.test/page");
        assertEquals("https://player.test/page", lastUrl());
    }

    @Test
    public void clearWebViewStopsBlanksDetachesAndDestroysIt() {
        WebView webView = view.webView;
        view.clearWebView();
        // clearWebView loads about:blank before it detaches and destroys the WebView, so the last
        // URL reads the blank page.
        assertEquals("about:blank", lastUrl());
        assertNull(webView.getParent());
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }

    @Test
    public void modeTwoLoadsTheChannelThatLocalStoreRegistryAndStatusPick() {
        PlayConfig config = PlayConfigStore.getInstance().getConfig();
        config.defaultChannelId = "D";
        config.defaultParams = "d";
        config.alternateChannelId = "A";
        config.alternateParams = "a";
        config.localChannelId = "L";
        config.localParams = "l";
        view.setMode(2).setVideoId("v1").dispatchMode();
        // With nothing else set, the default channel D and params d are used.
        assertEquals("10Dd", lastUrl());
        StatusProvider.getInstance().setStatus(context, "v1", 1);
        view.dispatchMode();
        // Each later step adds a source that outranks the one before. Status 1 swaps to the
        // alternate A/a. A LocalStore entry gives only the local params l, with no channel id. A
        // registry entry gives L and l and turns the leading 10 into 11.
        assertEquals("10Aa", lastUrl());
        LocalStore.put(context, "v1");
        view.dispatchMode();
        assertEquals("10l", lastUrl());
        IdRegistry.getInstance().register("v1");
        view.dispatchMode();
        assertEquals("11Ll", lastUrl());
    }

    @Test
    public void stateChangesSendModeOneEventsAndModeThreeStops() {
        view.setToken("T").setSource("S").setExtra("E").setMode(1).onStateChanged(7);
        // Mode 1 sends token, source and extra after a leading 1.
        assertEquals("1TSE", lastUrl());
        view.setMode(3).onStateChanged(0);
        assertEquals("T3", lastUrl());
        view.setMode(1).onStateChanged(5);
        // After mode 3, going back to mode 1 sends nothing, so the URL stays T3.
        assertEquals("T3", lastUrl());
    }
}
