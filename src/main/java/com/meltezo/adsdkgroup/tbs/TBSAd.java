package com.meltezo.adsdkgroup.tbs;

import android.content.Context;
import android.view.ViewGroup;

import com.android.base.jsbridge.BridgeWebView;

import app.ad.tbs.TbsBridgeHandler;
import app.ad.tbs.TbsTouchListener;
import app.ad.tbs.TbsWebViewClient;
import sdk.adgroup.core.listener.AdLoadCallback;

/**
 * A TBS web-page ad: a bridged web view in the container loading the ad page. The page reports its
 * exposure or load failure through adsdk://ad-action URLs; a navigation after a touch is a click,
 * which opens TBSAdDetailActivity.
 */
public class TBSAd {
    public final Context context;
    public final BridgeWebView webView;
    public final AdLoadCallback<TBSAd> loadListener;
    public final AdCallback adCallback;
    /**
     * True after a touch; only then does a navigation count as a click.
     */
    public boolean touched;

    public TBSAd(ViewGroup container, String url, AdLoadCallback<TBSAd> loadListener, AdCallback adCallback) {
        this.context = container.getContext();
        this.loadListener = loadListener;
        this.adCallback = adCallback;
        // Client, touch listener and bridge handler are all set before loadUrl, so the page's
        // first events are caught.
        webView = new BridgeWebView(context);
        webView.setWebViewClient(new TbsWebViewClient(this, webView));
        webView.setOnTouchListener(new TbsTouchListener(this));
        webView.setDefaultHandler(new TbsBridgeHandler(this));
        // Fills the container in both directions.
        container.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.loadUrl(url);
    }

    /**
     * Static accessors for helpers that are given the ad itself.
     */
    public static AdCallback getAdCallback(TBSAd ad) {
        return ad.adCallback;
    }

    public static AdLoadCallback<TBSAd> getLoadListener(TBSAd ad) {
        return ad.loadListener;
    }

    public static boolean isTouched(TBSAd ad) {
        return ad.touched;
    }

    public static void setTouched(TBSAd ad, boolean touched) {
        ad.touched = touched;
    }

    public Context getContext() {
        return context;
    }

    /**
     * What the user does with the ad.
     */
    public interface AdCallback {
        void onAdShow();

        void onAdClick(TBSAd ad);
    }
}
