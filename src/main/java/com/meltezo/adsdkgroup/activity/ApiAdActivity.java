package com.meltezo.adsdkgroup.activity;

import android.app.Activity;
import android.os.Bundle;

import com.android.base.x5.X5WebView;

/**
 * An API ad's landing page: a web view of the intent's "url", which keeps the page's links in
 * itself.
 */
public class ApiAdActivity extends Activity {
    public X5WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new X5WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, while the activity the web view was built with still
        // exists; the view is not used afterwards.
        webView.destroy();
        super.onDestroy();
    }
}
