/*
 * WebViewClient that keeps every link inside the same web view by loading the URL itself.
 */
package web.x5.cache;

import com.android.base.x5.X5WebView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5WebViewClient extends WebViewClient {
    public final X5WebView webView;

    public X5WebViewClient(X5WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the engine the navigation is handled after loadUrl; returning false
        // would let it load the URL as well.
        return true;
    }
}
