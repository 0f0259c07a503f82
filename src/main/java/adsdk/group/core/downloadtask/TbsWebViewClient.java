package adsdk.group.core.downloadtask;

import com.android.base.jsbridge.BridgeWebView;
import com.android.base.jsbridge.BridgeWebViewClient;
import com.meltezo.adsdkgroup.activity.DownLoadTaskActivity;
import com.tencent.smtt.sdk.WebView;

import lib.base.common.util.ViewUtils;

/**
 * Client of the TBS task page: its bridge calls go to the page's handler, and the page shows under
 * the list once it has loaded.
 */
public class TbsWebViewClient extends BridgeWebViewClient {
    public final DownLoadTaskActivity activity;

    public TbsWebViewClient(DownLoadTaskActivity activity, BridgeWebView webView) {
        super(webView);
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // super runs first, so the bridge's own page-finished handling runs before the page is
        // shown.
        super.onPageFinished(view, url);
        // The page stays hidden until loaded, so a half-loaded page never shows under the list.
        ViewUtils.visible(activity.webView);
    }
}
