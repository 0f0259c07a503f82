/*
 * Static helpers that call JavaScript hooks in a page and forward visibility, resume and pause to
 * its web view.
 */
package lib.app.main.util;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import lib.base.common.util.ViewUtils;

/**
 * What the native side tells a page, and the page's lifecycle.
 */
public class WebViewHelper {

    public static void notifyAdShow(WebView webView) {
        // The && guard makes the call a no-op when the page has not defined the hook.
        webView.loadUrl("javascript:window.onAdShow && window.onAdShow()");
    }

    public static void sendMessage(WebView webView, String message) {
        // JSONObject.quote escapes the message into a quoted string literal, so quotes and
        // newlines in the message cannot break the script.
        webView.loadUrl("javascript:window.onNativeMessage && window.onNativeMessage(" + JSONObject.quote(message) + ")");
    }

    public static void setVisible(WebView webView, boolean visible) {
        ViewUtils.setVisible(webView, visible);
    }

    public static void resume(WebView webView) {
        webView.onResume();
    }

    public static void pause(WebView webView) {
        webView.onPause();
    }
}
