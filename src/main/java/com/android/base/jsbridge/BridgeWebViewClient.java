package com.android.base.jsbridge;

import com.tencent.smtt.sdk.WebView;

import web.x5.cache.X5WebViewClient;

/**
 * Takes the page's bridge calls (jsbridge:// URLs) to the web view's handlers; other URLs stay
 * in the same view.
 */
public class BridgeWebViewClient extends X5WebViewClient {
    public final BridgeWebView bridgeWebView;

    public BridgeWebViewClient(BridgeWebView webView) {
        super(webView);
        this.bridgeWebView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.startsWith(BridgeWebView.SCHEME)) {
            bridgeWebView.dispatch(url);
            // Returning true stops the view from loading the bridge URL itself.
            return true;
        }
        // Other URLs get the base client's handling.
        return super.shouldOverrideUrlLoading(view, url);
    }
}
