/*
 * Shows the page at url in the layout's bridge web view; url is set by of before the fragment
 * starts. The action bar title follows each title the page reports.
 */
package com.evvador.mcxxl.controller.browser;

import com.android.base.controller.BaseFragment;
import com.android.base.jsbridge.BridgeWebView;
import com.android.base.R;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * An in-app web page, titled by the page; back walks its history first.
 */
public class Browser extends BaseFragment {
    public String url;
    public BridgeWebView webView;

    public static Browser of(String url) {
        Browser browser = new Browser();
        browser.url = url;
        return browser;
    }

    @Override
    public int layoutId() {
        return R.layout.browser;
    }

    @Override
    public void onInit() {
        // Cleared first so the bar shows no title until the page sends one.
        actionBar().setTitle("");
        webView = findView(R.id.webview);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                actionBar().setTitle(title);
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed: with page history it steps back one page, and otherwise the
        // fragment closes.
        if (webView.canGoBack()) webView.goBack();
        else close();
        return true;
    }
}
