package app.ad.net;

import android.net.Uri;

import java.util.Map;

public class UrlParser {

    /**
     * Puts the URL's query parameters into params and returns its scheme and host, e.g.
     * "adsdk://ad-action" for "adsdk://ad-action?action=exposure".
     */
    public static String parse(String url, Map<String, String> params) {
        Uri uri = Uri.parse(url);
        // Opaque URIs such as mailto: have no query to read, so params stays unchanged.
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        // A URL with no scheme or host yields "null" in that place.
        return uri.getScheme() + "://" + uri.getHost();
    }
}
