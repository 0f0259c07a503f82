/*
 * Clears QbSdk state and then all WebView cache, passing includeDiskCache through for the disk
 * part.
 */
package web.x5.cache;

import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

public class WebCacheClearer {
    public static void clearWebCache(Context context, boolean includeDiskCache) {
        QbSdk.clear(context);
        QbSdk.clearAllWebViewCache(context, includeDiskCache);
    }
}
