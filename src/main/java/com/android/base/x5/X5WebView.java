package com.android.base.x5;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import web.x5.cache.X5WebViewClient;

/**
 * TBS web view with scripts and storage on, keeping every page in itself.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        // A view built in code takes the same path as an inflated one, with no attributes.
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Each instance gets its own client, bound to this view.
        setWebViewClient(new X5WebViewClient(this));
    }
}
