package com.pw.player;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

/**
 * Screen density for the player's images, and the teardown of the player's web view.
 */
public class DensityHelper {

    // The screen's real horizontal dpi, or its density bucket when the screen reports none.
    public static int getTargetDensity(float xdpi, Context context) {
        // For example, xdpi 401.6 gives 402, while xdpi 0 falls back to the density bucket, such
        // as 480.
        return xdpi > 0 ? Math.round(xdpi) : context.getResources().getDisplayMetrics().densityDpi;
    }

    // Stops and blanks the web view, takes it out of its parent and destroys it.
    public static void clear(WebView webView) {
        if (webView == null) {
            return;
        }
        // Loading about:blank after stopping clears the page before the view is destroyed.
        webView.stopLoading();
        webView.loadUrl("about:blank");
        // Destroy is called only once the view is out of its parent.
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(webView);
        }
        webView.destroy();
    }
}
