/*
 * Turns navigations inside the ad WebView into ad events. URLs matching the ad-action prefix are
 * consumed and dispatched by their action parameter. Any other URL that arrives while the ad's
 * touched flag is set is reported as a click and opened in TBSAdDetailActivity. TbsTouchListener
 * sets that flag on ACTION_DOWN. Every other URL falls back to the bridge client's default
 * handling.
 */
package app.ad.tbs;

import android.content.Intent;
import android.graphics.Bitmap;

import com.meltezo.adsdkgroup.tbs.TBSAd;
import com.meltezo.adsdkgroup.tbs.TBSAdDetailActivity;
import com.android.base.jsbridge.BridgeWebView;
import com.android.base.jsbridge.BridgeWebViewClient;
import com.tencent.smtt.sdk.WebView;

import app.ad.net.UrlParser;
import app.util2.StringUtils;

import java.util.HashMap;

public class TbsWebViewClient extends BridgeWebViewClient {
    public final TBSAd ad;

    public TbsWebViewClient(TBSAd ad, BridgeWebView webView) {
        super(webView);
        this.ad = ad;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Empty or null URLs skip parsing and go straight to the default handling.
        if (StringUtils.isEmpty(url)) {
            return super.shouldOverrideUrlLoading(webView, url);
        }
        HashMap<String, String> params = new HashMap<>();
        // The returned string is compared with the ad-action prefix below, while the action and
        // msg values are read from params.
        String scheme = UrlParser.parse(url, params);
        switch (scheme) {
            case "adsdk://ad-action": {
                // If params has no action entry, this switch on a null String throws
                // NullPointerException.
                switch (params.get("action")) {
                    case "exposure":
                        // Exposure reports the load to the load listener before the show event,
                        // and neither fires unless an ad callback is registered.
                        if (TBSAd.getAdCallback(ad) != null) {
                            if (TBSAd.getLoadListener(ad) != null) {
                                TBSAd.getLoadListener(ad).onAdLoad(ad);
                            }
                            TBSAd.getAdCallback(ad).onAdShow();
                        }
                        break;
                    case "loadFail":
                        String msg = params.get("msg");
                        if (TBSAd.getLoadListener(ad) != null) {
                            TBSAd.getLoadListener(ad).onAdFail(msg);
                        }
                        break;
                }
                // Every ad-action URL is consumed, unknown actions included, so the WebView itself
                // never navigates to it.
                return true;
            }
        }

        // A navigation right after a touch counts as a click and opens the detail page
        if (TBSAd.isTouched(ad)) {
            if (TBSAd.getAdCallback(ad) != null) {
                TBSAd.getAdCallback(ad).onAdClick(ad);
            }
            // The detail activity receives the clicked URL as the url extra, and returning true
            // keeps the ad WebView from loading it.
            Intent intent = new Intent(ad.getContext(), TBSAdDetailActivity.class);
            intent.putExtra("url", url);
            ad.getContext().startActivity(intent);
            return true;
        }

        return super.shouldOverrideUrlLoading(webView, url);
    }
}
